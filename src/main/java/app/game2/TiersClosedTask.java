/*
 * Runs once when the tier grid closes, hiding it and then telling the host.
 */
package app.game2;

/**
 * Clears the root's visible flag and the active flag, then tells the host the scene is hidden.
 */
public class TiersClosedTask implements Runnable {
    public final ElementBar scene;

    @Override
    public void run() {
        ElementBar s = scene;
        s.tierGrid.visible = false;
        s.tiersShown = false;
        // Both flags are cleared first, so the host already sees the tiers hidden when it reacts.
        s.host.onTiersClosed();
    }

    public TiersClosedTask(ElementBar scene) {
        this.scene = scene;
    }
}
