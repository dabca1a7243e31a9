/*
 * Handles a tap that opens the purchase scene: while the scroll pane is panning it returns true
 * and does nothing, otherwise calls checkOnly on the ad-free option, switches to SCENE_PURCHASE
 * and returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class PurchaseCallable implements Callable {
	public final BaseConsentScene scene;

	@Override
	public Object call() {
		if (this.scene.scrollPane.isPanning()) {
			return true;
		}
		this.scene.checkOnly(this.scene.adFreeOption);
		this.scene.game.changeScene(BaseScene.SceneType.SCENE_PURCHASE, true);
		return false;
	}

	public PurchaseCallable(BaseConsentScene scene) {
		this.scene = scene;
	}
}
