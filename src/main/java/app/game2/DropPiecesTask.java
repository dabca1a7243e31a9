/*
 * Reads scene.board when run, so it settles whatever board the scene holds at that moment.
 */
package app.game2;

/**
 * Lets the board settle (gravity, merge check) from a scheduled Runnable.
 */
public class DropPiecesTask implements Runnable {
    public final PlayScene scene;

    public DropPiecesTask(PlayScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.board.settleNow();
    }
}
