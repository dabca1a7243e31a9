package app.game2;

import java.util.concurrent.Callable;

import app.game.GameCore;

/**
 * Callable that starts the scene's exit, notifies the host, replays the intro and resets buttons.
 * call always returns false.
 */
public class StartGameTask implements Callable {
    public final GameScene scene;

    @Override
    public Object call() {
        GameScene s = scene;
        // The phase is static, so this sets it for every AnimalActor at once.
        AnimalActor.state = 1;
        q1.b_2 r = s.root;
        r.I(u1.j_2.z(
            u1.j_2.n(r.x, -GameCore.screenHeight, 0.6f),
            u1.j_2.w(new ResetSceneTask(s))));
        s.host.onSceneFinished();
        s.playIntro();
        s.resetButtons();
        return false;
    }

    public StartGameTask(GameScene scene) {
        this.scene = scene;
    }
}
