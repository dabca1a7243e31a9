/*
 * A Runnable that refreshes the picture of one board tile when it runs.
 */
package app.game2;

/**
 * Middle of a land change: the source cell, grown and faded out, takes the picture of the piece
 * picked in the element panel.
 */
public class TileGrowTask implements Runnable {
    public final GameBoardController controller;

    public TileGrowTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // sourceCell must already index a tile in tiles when this runs; it is read at run time,
        // not when the task is built.
        controller.tiles[controller.sourceCell].refresh();
    }
}
