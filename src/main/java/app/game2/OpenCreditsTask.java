package app.game2;

import java.util.concurrent.Callable;

/**
 * When called, runs StartMenuScene.openEntry with 3 and always returns false.
 */
public class OpenCreditsTask implements Callable {

	public final StartMenuScene scene;
	public OpenCreditsTask(StartMenuScene scene1) {
		this.scene = scene1;
	}
	@Override
	public Object call() {
		StartMenuScene.openEntry(scene, 3);
		return false;
	}

}
