/*
 * Runnable that scores one gold tile: it shrinks the tile, adds the points at its cell and plays
 * the move effect.
 */
package app.game2;

public class GoldScoreTask implements Runnable {
    public final GameBoardController controller;
    public final int index;
    public final int points;

    public GoldScoreTask(GameBoardController controller, int index, int points) {
        this.controller = controller;
        this.index = index;
        this.points = points;
    }

    @Override
    public void run() {
        // index is the tile's cell and points what it scores. The move effect plays after
        // scoring.
        controller.tiles[index].scaleTo(.8f, 0, 0);
        // The cell index goes to addPoints with the points, so the score display can place them at
        // that cell.
        controller.owner.scoreDisplay.addPoints(index, points);
        GameRoot.SingletonHolder.instance.boardSounds.playMoveEffect(0);
    }
}
