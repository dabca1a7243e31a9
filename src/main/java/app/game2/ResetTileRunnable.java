package app.game2;

public class ResetTileRunnable implements Runnable {
    public final GameBoardController board;
    public final int index;

    public ResetTileRunnable(GameBoardController board, int index) {
        this.board = board;
        this.index = index;
    }

    @Override
    public void run() {
        // frame gets j0(1f), and frame and icon get o(1,1,1,1), before I0 runs on the tile at
        // index.
        board.tiles[index].frame.j0(1f);
        board.tiles[index].frame.o(1f, 1f, 1f, 1f);
        board.tiles[index].icon.o(1f, 1f, 1f, 1f);
        board.tiles[index].I0();
    }
}
