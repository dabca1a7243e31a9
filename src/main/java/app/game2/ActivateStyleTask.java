package app.game2;

/**
 * Runnable acting on one board tile; index must be within the board's tiles array.
 */
public class ActivateStyleTask implements Runnable {

    public final int index;
	public final GameBoardController game;

    public ActivateStyleTask(GameBoardController owner, int index2) {
        this.game = owner;
        this.index = index2;
    }

    @Override
    public void run() {
        game.tiles[index].I0();
    }
}
