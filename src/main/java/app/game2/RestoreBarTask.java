package app.game2;

/**
 * Runnable that calls centerText on the board owner's effects.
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
