/*
 * Handles picking an item: an owned item, or any item under a subscription, is stored in
 * StyledScene.pendingBackground and the styles scene opens; otherwise a purchase of it begins.
 */
package app.game;

import java.util.concurrent.Callable;

public class SelectLevelTask implements Callable<Boolean> {
    public final BasePurchaseScene owner;
    public final PurchaseManager.Product level;
    public final int index;

    public SelectLevelTask(BasePurchaseScene owner, PurchaseManager.Product level, int index) {
        this.owner = owner;
        this.level = level;
        this.index = index;
    }

    @Override
    public Boolean call() {
        // While the list is busy the call returns at once, neither selecting nor buying.
        if (owner.purchaseService.isBusy()) return true;
        if (owner.services.purchaseManager.isOwned(level) || owner.services.purchaseManager.hasSubscription()) {
            StyledScene.pendingBackground = index;
            owner.game.changeScene(BaseScene.SceneType.SCENE_STYLES, true);
        } else owner.services.purchaseManager.startPurchase(level);
        // Returns false after selecting or starting a purchase; true only in the busy case.
        return false;
    }
}
