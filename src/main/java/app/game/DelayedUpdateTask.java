package app.game;

import com.badlogic.gdx.utils.Timer;

public class DelayedUpdateTask extends Timer.Task {

    public final GameController game;

    public final BaseScene.SceneType scene;

    public final boolean animate;

    public DelayedUpdateTask(GameController game, BaseScene.SceneType scene,
                             boolean animate) {
        this.game = game;
        this.scene = scene;
        this.animate = animate;
    }

    @Override
    public void run() {
        // While waitingForAssets, a fresh task retries after 0.05, so the switch runs on the first check
        // after loading.
        if (!GameCore.waitingForAssets) {
            game.switchScene(scene, animate);
        } else {
            Timer.schedule(new DelayedUpdateTask(game,
                    scene,
                    animate), .05f);
        }
    }
}
