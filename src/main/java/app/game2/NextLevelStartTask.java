package app.game2;

/**
 * Wraps board.onTrigger so it can be scheduled as a Runnable.
 */
public class NextLevelStartTask implements Runnable {
    public final GameScene scene;

    public NextLevelStartTask(GameScene board) {
        this.scene = board;
    }

    @Override
    public void run() {
        scene.onTrigger();
    }
}
