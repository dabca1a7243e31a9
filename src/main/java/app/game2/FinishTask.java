package app.game2;

/**
 * Runnable that calls centerText on the board owner's effects.
 */
public class FinishTask implements Runnable {

    public final GameBoardController game;

    public FinishTask(GameBoardController game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.owner.effects.centerText();
    }
}
