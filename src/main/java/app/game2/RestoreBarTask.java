package app.game2;

/**
 * Runnable that calls centerText on the board owner's effects.
 */
public class RestoreBarTask implements Runnable {

    public final GameBoardController controller;

    public RestoreBarTask(GameBoardController game) {
        this.controller = game;
    }

    @Override
    public void run() {
        controller.owner.elementBar.restoreAfterFinale();
    }
}
