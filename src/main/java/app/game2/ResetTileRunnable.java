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
        // The main sprite gets j0(1f), and main and shadow sprite get o(1,1,1,1), before I0 runs on
        // the tile at index.
        board.tiles[index].mainSprite.j0(1f);
        board.tiles[index].mainSprite.setColor(1f, 1f, 1f, 1f);
        board.tiles[index].shadowSprite.setColor(1f, 1f, 1f, 1f);
        board.tiles[index].I0();
    }
}
