package app.game;

import java.util.concurrent.Callable;

/**
 * Opens the styles scene for an unlocked level, or starts buying it when locked.
 */
public class SelectLevelTask implements Callable<Boolean> {
    public final PurchaseScene2 owner;
    public final PurchaseManager.Product level;
    public final int index;

    public SelectLevelTask(PurchaseScene2 owner, PurchaseManager.Product level, int index) {
        this.owner = owner;
        this.level = level;
        this.index = index;
    }

    @Override
    public Boolean call() {
        // While the list is busy the call returns at once, neither selecting nor buying.
        if (owner.purchaseService.isBusy()) return true;
        // Either owning this level or having any subscription unlocks it.
        if (owner.gameState.purchaseManager.isOwned(level) || owner.gameState.purchaseManager.hasSubscription()) {
            StyledScene.selectedIndex = index;
            owner.game.changeScene(BaseScene.SceneType.SCENE_STYLES, true);
        } else owner.gameState.purchaseManager.startPurchase(level);
        return false;
    }
}
