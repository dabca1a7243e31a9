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
        // row indexes tiles directly, and placeTile receives row and column. The move effect plays
        // after placement.
        board.tiles[row].L0(.8f, 0, 0);
        board.game.grid.placeTile(row, column);
        int counter = GameBoardController.counter;
        ((GameEffects) GameRoot.SingletonHolder.instance.effects).playMoveEffect(0);
    }
}
