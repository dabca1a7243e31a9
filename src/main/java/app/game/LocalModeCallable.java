/*
 * Callable that switches its HighscoreScene to the LOCAL scope with argument 0 and returns FALSE.
 */
package app.game;

import java.util.concurrent.Callable;

public class LocalModeCallable implements Callable<Boolean> {
	@Override
	public Boolean call() throws Exception {
		owner.selectScope(HighscoreScene.Scope.LOCAL, 0);
		return Boolean.FALSE;
	}
	public final HighscoreScene owner;
	public LocalModeCallable(HighscoreScene scene) {
		super();
		this.owner = scene;
	}
}
