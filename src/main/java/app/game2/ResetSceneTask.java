package app.game2;

/**
 * Clears the root's v flag and the active flag, then tells the host the scene is hidden.
 */
public class ResetSceneTask implements Runnable {
    public final GameScene scene;

    @Override
    public void run() {
        GameScene s = scene;
        s.root.v = false;
        s.active = false;
        s.host.onSceneHidden();
    }

    public ResetSceneTask(GameScene scene) {
        this.scene = scene;
    }
}
