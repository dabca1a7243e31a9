/*
 * Holds the controller, so the recheck reaches whatever boardNode it has when run, in a form
 * scene2d's Actions.run accepts.
 */
package app.game2;

/**
 * Calls boardNode.recheckMerges on the given board when run.
 */
public class CheckMergesTask implements Runnable {
    public final GameBoardController controller;

    public CheckMergesTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.boardNode.recheckMerges();
    }
}
