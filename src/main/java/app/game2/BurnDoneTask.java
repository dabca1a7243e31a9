/*
 * Runnable that puts the tile at index back to scale 1 and opaque white on both sprites, then
 * clears the cell; index must be within tiles.
 */
package app.game2;

public class BurnDoneTask implements Runnable {
    public final GameBoardController controller;
    public final int index;

    public BurnDoneTask(GameBoardController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        // The main sprite gets j0(1f), and main and shadow sprite get setColor(1,1,1,1), before
        // clearCell runs on the tile at index.
        controller.tiles[index].mainSprite.setScale(1f);
        controller.tiles[index].mainSprite.setColor(1f, 1f, 1f, 1f);
        controller.tiles[index].shadowSprite.setColor(1f, 1f, 1f, 1f);
        controller.tiles[index].clearCell();
    }
}
