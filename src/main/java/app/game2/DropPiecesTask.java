package app.game2;

/**
 * Wraps board.N0 so the panel can be shown from a scheduled Runnable.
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
