/*
 * Reads sourceCell when run rather than when built, so it clears whichever tile is selected at
 * that moment.
 */
package app.game2;

/**
 * Clears the tile at sourceCell, which must be within tiles.
 */
public class ClearSourceTask implements Runnable {
    public final GameBoardController controller;

    public ClearSourceTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.tiles[controller.sourceCell].clearCell();
    }
}
