package app.game2;

import com.badlogic.gdx.graphics.Color;

public class ActivateTileRunnable implements Runnable {
    public final GameBoardController board;
    public final int index;

    public ActivateTileRunnable(GameBoardController board, int index) {
        this.board = board;
        this.index = index;
    }

    @Override
    public void run() {
        // The input lock is released first, before the tile at index is updated.
        board.owner.inputActive = true;
        board.tiles[index].j0(1f);
        board.tiles[index].shadowSprite.G.i(Color.WHITE);
        board.boardNode.W0(false);
        board.boardNode.N0();
    }
}
