package app.game;

import java.util.concurrent.Callable;

public class PurchaseCallable implements Callable {
	public final MenuScene scene;

	@Override
	public Object call() {
		// While uiTable.L0() holds, nothing changes and the call returns true.
		if (this.scene.uiTable.isPanning()) {
			return true;
		}
		this.scene.showOnlyPanel(this.scene.menuPanel);
		this.scene.game.changeScene(BaseScene.SceneType.SCENE_PURCHASE, true);
		return false;
	}

	public PurchaseCallable(MenuScene scene) {
		this.scene = scene;
	}
}
