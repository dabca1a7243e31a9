package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs DefaultHost.transitionIn with 6 and always returns false.
 */
public class ShowScoresTask implements Callable {

	public final MenuScene2 scene2;

	public ShowScoresTask(MenuScene2 scene2) {
		this.scene2 = scene2;
	}
	
	@Override
	public Object call() {
		MenuScene2.transitionIn(scene2, 6);
		return false;

	}
	

}
