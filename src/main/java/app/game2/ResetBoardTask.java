package app.game2;

/**
 * Runnable that advances the cell, then calls i0(0) and j0(1) on it.
 */
public class ResetBoardTask implements Runnable {
    public final GameCell board;

    public ResetBoardTask(GameCell board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.advance();
        board.i0(0f);
        board.j0(1f);
    }
}
