/*
 * Runnable that, when run, reaches the element bar through the stored controller's owner and calls
 * restoreAfterFinale on it.
 */
package app.game2;

/**
 * Brings the element bar back after the finale.
 */
public class RestoreBarTask implements Runnable {

    public final GameBoardController controller;

    public RestoreBarTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.owner.elementBar.restoreAfterFinale();
    }
}
