package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs DefaultHost.transitionIn with 3 and always returns false.
 */
public class ShowInfoTask implements Callable {

	public final MenuScene2 scene1;
	public ShowInfoTask(MenuScene2 scene1) {
		this.scene1 = scene1;
	}
	@Override
	public Object call() {
		MenuScene2.transitionIn(scene1, 3);
		return false;
	}

}
