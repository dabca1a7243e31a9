/*
 * Runnable that restarts play on the stored scene by calling its onTrigger, which runs startLevel.
 */
package app.game2;

/**
 * Wraps board.onTrigger so it can be scheduled as a Runnable.
 */
public class NextLevelStartTask implements Runnable {
    public final PlayScene scene;

    public NextLevelStartTask(PlayScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.onTrigger();
    }
}
