package app.game2;

/**
 * Runnable that clears the v flag on the given cell's main sprite.
 */
public class ResetTouchFlagTask implements Runnable {
    public final GameCell board;

    @Override
    public void run() {
        board.mainSprite.v = false;
    }

    public ResetTouchFlagTask(GameCell board) {
        this.board = board;
    }
}
