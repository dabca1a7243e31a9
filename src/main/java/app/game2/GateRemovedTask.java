/*
 * Runnable that advances a cell and resets its rotation to 0 and its scale to 1, for when a gate
 * is removed.
 */
package app.game2;

/**
 * Runnable that advances the cell, then calls setRotation(0) and j0(1) on it.
 */
public class GateRemovedTask implements Runnable {
    public final GameCell cell;

    public GateRemovedTask(GameCell cell) {
        this.cell = cell;
    }

    @Override
    public void run() {
        cell.advance();
        cell.setRotation(0f);
        cell.setScale(1f);
    }
}
