/*
 * Runnable that clears the selected tile and then settles the board, the same two steps in the
 * same order as AirDoneTask.
 */
package app.game2;

public class EarthDoneTask implements Runnable {
    public final GameBoardController controller;

    public EarthDoneTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // clearCell runs on the selected tile before boardNode.settleNow. sourceCell must be valid.
        controller.tiles[controller.sourceCell].clearCell();
        controller.boardNode.settleNow();
    }
}
