package app.game2;

/**
 * Wraps board.onTrigger so it can be scheduled as a Runnable.
 */
public class TriggerRunnable implements Runnable {
    public final GameScene2 board;

    public TriggerRunnable(GameScene2 board) {
        this.board = board;
    }

    @Override
    public void run() {
        board.onTrigger();
    }
}
