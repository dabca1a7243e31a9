/*
 * Runnable that clears the controller's tile at sourceCell and then settles the board; sourceCell
 * is read when the task runs, so it must index into tiles at that moment.
 */
package app.game2;

public class AirDoneTask implements Runnable {
    public final GameBoardController controller;

    public AirDoneTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Same order as the other handlers: clearCell on the selected tile first, then
        // boardNode.settleNow.
        controller.tiles[controller.sourceCell].clearCell();
        controller.boardNode.settleNow();
    }
}
