/*
 * Unlike ClearSourceTask, the tile index is fixed at construction, so later changes to the
 * controller's selection do not move the clear.
 */
package app.game2;

/**
 * Runnable acting on one board tile; index must be within the board's tiles array.
 */
public class ClearTileTask implements Runnable {

    public final int index;
	public final GameBoardController controller;

    public ClearTileTask(GameBoardController owner, int index) {
        this.controller = owner;
        this.index = index;
    }

    @Override
    public void run() {
        controller.tiles[index].clearCell();
    }
}
