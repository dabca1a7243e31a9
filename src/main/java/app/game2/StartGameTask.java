package app.game2;

import java.util.concurrent.Callable;

import app.game.GameCore;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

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
        Actor r = s.root;
        r.I(Actions.sequence(
            Actions.moveTo(r.x, -GameCore.screenHeight, 0.6f),
            Actions.run(new ResetSceneTask(s))));
        s.host.onSceneFinished();
        s.playIntro();
        s.resetButtons();
        return false;
    }

    public StartGameTask(GameScene scene) {
        this.scene = scene;
    }
}
