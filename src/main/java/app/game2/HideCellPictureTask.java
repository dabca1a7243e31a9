/*
 * Runnable that hides a cell's main picture when an animation reaches it.
 */
package app.game2;

/**
 * Runnable that clears the visible flag on the given cell's main sprite.
 */
public class HideCellPictureTask implements Runnable {
    public final GameCell cell;

    @Override
    public void run() {
        cell.mainSprite.visible = false;
    }

    public HideCellPictureTask(GameCell cell) {
        this.cell = cell;
    }
}
