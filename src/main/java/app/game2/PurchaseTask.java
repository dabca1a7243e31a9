/*
 * Acts as a callable for a style menu entry. While the menu's scroll pane is panning, it returns
 * TRUE and does nothing else. Otherwise it writes index to BasePurchaseScene.unusedCounterA before
 * switching to SCENE_PURCHASE, then returns FALSE.
 */
package app.game2;

import java.util.concurrent.Callable;

import app.game.BasePurchaseScene;
import app.game.BaseScene;

/**
 * Opens the purchase scene for a style index, unless owner.scrollPane.isPanning() returns true.
 */
public class PurchaseTask implements Callable {
    public final int index;
    public final StyleMenu owner;

    public PurchaseTask(StyleMenu owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object call() {
        if (owner.scrollPane.isPanning()) {
            return Boolean.TRUE;
        } else {
            BasePurchaseScene.unusedCounterA = index;
            owner.game.changeScene(BaseScene.SceneType.SCENE_PURCHASE, true);
            return Boolean.FALSE;
        }
    }
}
