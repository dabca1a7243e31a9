/*
 * Deferred opener for start-menu entry 6. The Callable stores a scene and passes it to
 * StartMenuScene.openEntry on each call.
 */
package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs StartMenuScene.openEntry with 6 and always returns false.
 */
public class OpenPurchasesTask implements Callable {

	public final StartMenuScene scene;

	public OpenPurchasesTask(StartMenuScene scene2) {
		this.scene = scene2;
	}
	
	@Override
	public Object call() {
		StartMenuScene.openEntry(scene, 6);
		return false;

	}
	

}
