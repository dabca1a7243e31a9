/*
 * Ends a tile's effect when run: re-enables the owner's input, resets that tile's scale to 1 and
 * its shadow to white, clears cell highlights, then settles the board at once.
 */
package app.game2;

import com.badlogic.gdx.graphics.Color;

public class ActivateTileRunnable implements Runnable {
    public final GameBoardController controller;
    public final int index;

    public ActivateTileRunnable(GameBoardController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        controller.owner.inputActive = true;
        controller.tiles[index].setScale(1f);
        controller.tiles[index].shadowSprite.color.set(Color.WHITE);
        controller.boardNode.highlightCells(false);
        controller.boardNode.settleNow();
    }
}
