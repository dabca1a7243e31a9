package app.game2;

/**
 * Calls I0 on the tile at sourceCell, which must be within tiles.
 */
public class CloseCurrentRunnable implements Runnable {
    public final GameBoardController board;

    public CloseCurrentRunnable(GameBoardController board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.tiles[board.sourceCell].I0();
    }
}
