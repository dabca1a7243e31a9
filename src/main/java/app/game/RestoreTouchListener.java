/*
 * Touch listener for the restore button of a BasePurchaseScene. A touch starts
 * PurchaseManager.startRestore unless the button is still faded. Every touch is reported as
 * handled, so it never reaches the actors below.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class RestoreTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final BasePurchaseScene owner;

    public RestoreTouchListener(BasePurchaseScene owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent ce, float x, float y, int p, int b) {
        // Touches while restoreButton.G.d is below 0.9 are consumed without a restore.
        if (owner.restoreButton.color.a < 0.9f) return true;
        owner.services.purchaseManager.startRestore();
        return true;
    }
}
