package app.game;

import q1.f_2;

public class InputListener extends q1.g {
    public final PurchaseScene2 owner;

    public InputListener(PurchaseScene2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean i(f_2 ce, float x, float y, int p, int b) {
        // Touches while restoreButton.G.d is below 0.9 are consumed without a restore.
        if (owner.restoreButton.G.a < 0.9f) return true;
        owner.gameState.purchaseManager.startRestore();
        return true;
    }
}
