package app.game2;

public class ApplyTileRunnable implements Runnable {
    public final GameBoardController board;
    public final int row;
    public final int column;

    public ApplyTileRunnable(GameBoardController board, int row, int column) {
        this.board = board;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        // row indexes tiles directly (the cell), and column holds the points it scores. The move
        // effect plays after scoring.
        board.tiles[row].L0(.8f, 0, 0);
        board.owner.levelCounter.addPoints(row, column);
        GameRoot.SingletonHolder.instance.effects.playMoveEffect(0);
    }
}
