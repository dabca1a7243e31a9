/*
 * Callable that opens start-menu entry 3 through StartMenuScene.openEntry; unlike MenuEntryAction,
 * it plays no button sound.
 */
package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs StartMenuScene.openEntry with 3 and always returns false.
 */
public class OpenCreditsTask implements Callable {

	public final StartMenuScene scene;
	public OpenCreditsTask(StartMenuScene scene) {
		this.scene = scene;
	}
	@Override
	public Object call() {
		StartMenuScene.openEntry(scene, 3);
		return false;
	}

}
