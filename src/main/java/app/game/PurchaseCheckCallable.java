/*
 * Decides what a style button does when pressed. While the purchase service is busy it returns
 * true and does nothing else. If the product is neither owned nor covered by a subscription, it
 * starts a purchase. Otherwise it opens the styles scene. Both of those last two cases return
 * false.
 */
package app.game;

import java.util.concurrent.Callable;

public class PurchaseCheckCallable implements Callable {

    public final BasePurchaseScene scene;
    public final PurchaseManager.Product buttonId;
    public final int styleIndex;

    @Override
    public Object call() {
        boolean shouldPurchase = true;
        if (scene.purchaseService.isBusy()) {
            // stays true
        } else if (!scene.core.purchaseManager.isOwned(buttonId) && !scene.core.purchaseManager.hasSubscription()) {
            scene.core.purchaseManager.startPurchase(buttonId);
            shouldPurchase = false;
        } else {
            // An owned product or an active subscription lands here: the chosen style index is
            // parked in a static field for the styles scene to pick up after the switch.
            StyledScene.pendingStyle = styleIndex;
            scene.game.changeScene(BaseScene.SceneType.SCENE_STYLES, true);
            shouldPurchase = false;
        }
        return shouldPurchase;
    }

    public PurchaseCheckCallable(BasePurchaseScene scene, PurchaseManager.Product buttonId, int styleIndex) {
        this.scene = scene;
        this.buttonId = buttonId;
        this.styleIndex = styleIndex;
    }
}
