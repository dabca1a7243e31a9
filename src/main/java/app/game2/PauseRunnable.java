package app.game2;

/**
 * Calls boardNode.P0 on the given board when run.
 */
public class PauseRunnable implements Runnable {
    public final GameBoardController board;

    public PauseRunnable(GameBoardController board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.boardNode.P0();
    }
}
