package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs DefaultHost.transitionIn with 3 and always returns false.
 */
public class OpenCreditsTask implements Callable {

	public final MainMenuScene scene;
	public OpenCreditsTask(MainMenuScene scene1) {
		this.scene = scene1;
	}
	@Override
	public Object call() {
		MainMenuScene.openEntry(scene, 3);
		return false;
	}

}
