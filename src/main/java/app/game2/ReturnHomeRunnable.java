package app.game2;

public class ReturnHomeRunnable implements Runnable {
    public final GameBoardController board;

    public ReturnHomeRunnable(GameBoardController board) {
        this.board = board;
    }

    @Override
    public void run() {
        // Same order as the other handlers: I0 on the selected tile first, then boardNode.N0.
        board.tiles[board.sourceCell].I0();
        board.boardNode.N0();
    }
}
