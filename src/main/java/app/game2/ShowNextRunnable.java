package app.game2;

public class ShowNextRunnable implements Runnable {
    public final GameBoardController board;

    public ShowNextRunnable(GameBoardController board) {
        this.board = board;
    }

    @Override
    public void run() {
        // I0 runs on the selected tile before boardNode.N0. sourceCell must be valid.
        board.tiles[board.sourceCell].I0();
        board.boardNode.N0();
    }
}
