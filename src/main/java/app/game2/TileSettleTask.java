/*
 * Restores the source tile's scale, puts the element panels and sun back, then lets the board drop
 * its pieces.
 */
package app.game2;

/**
 * End of a land change: the element panels and the board tint go back to play, and the board
 * settles with the new piece (gravity, merge check, next pieces, input).
 */
public class TileSettleTask implements Runnable {
    public final GameBoardController controller;

    public TileSettleTask(GameBoardController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        PlayScene scene = controller.owner;
        // Scale 1 undoes any growth applied to the source tile before this step.
        controller.tiles[controller.sourceCell].setScale(1f);
        scene.elementPanels.restPanels();
        scene.resetSun();
        // Pieces drop last, after the panels and tint have returned to play.
        controller.boardNode.dropPieces();
    }
}
