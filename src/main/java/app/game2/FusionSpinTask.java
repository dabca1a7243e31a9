/*
 * Runnable for the cell at index, run at the midpoint of a fusion spin.
 */
package app.game2;

/**
 * Middle of a fusion: the target cell has turned once and now shows its new picture (element or
 * gold) while it turns on.
 */
public class FusionSpinTask implements Runnable {
    public final GameBoardController controller;
    public final int index;

    public FusionSpinTask(GameBoardController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        controller.tiles[index].refresh();
        // refresh runs before applyAlpha(1), so the new picture is shown at full opacity.
        controller.tiles[index].applyAlpha(1f);
    }
}
