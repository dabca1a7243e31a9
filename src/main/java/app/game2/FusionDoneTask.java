/*
 * Runnable for the cell at index, run when a fusion animation ends.
 */
package app.game2;

import java.util.Arrays;

/**
 * End of a fusion: the target cell stands upright and idles as an element, the dimmed cells come
 * back, the marks are cleared and the board settles (gravity, then the next merge check, which
 * brings the next pieces and gives input back).
 */
public class FusionDoneTask implements Runnable {
    public final GameBoardController controller;
    public final int index;

    public FusionDoneTask(GameBoardController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        GameCell[] tiles = controller.tiles;
        tiles[index].setRotation(0f);
        tiles[index].setScale(1f);
        // animating is set on the fused cell, while every other non-empty cell (kind not 0) fades
        // back in over 0.3 seconds.
        tiles[index].animating = true;
        for (int i = 0; i < tiles.length; i++) {
            if (i != index && tiles[i].kind != 0) {
                tiles[i].fadeIn(0.3f);
            }
        }
        // All board marks are cleared before settle starts.
        Arrays.fill(controller.boardNode.marked, false);
        controller.boardNode.settle(0.3f);
    }
}
