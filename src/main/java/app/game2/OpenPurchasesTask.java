package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs DefaultHost.transitionIn with 6 and always returns false.
 */
public class OpenPurchasesTask implements Callable {

	public final MainMenuScene scene;

	public OpenPurchasesTask(MainMenuScene scene2) {
		this.scene = scene2;
	}
	
	@Override
	public Object call() {
		MainMenuScene.openEntry(scene, 6);
		return false;

	}
	

}
