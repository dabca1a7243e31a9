package app.game;

import com.badlogic.gdx.utils.Timer;

public class SceneSwitchTask implements Runnable {
    public final GameController game;
    public final BaseScene.SceneType sceneType;
    public final boolean skipAnimation;

    public SceneSwitchTask(GameController game, BaseScene.SceneType sceneType, boolean skipAnimation) {
        this.game = game;
        this.sceneType = sceneType;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public void run() {
        // While required packs load, the switch is rescheduled through DelayedUpdateTask
        // with a 0.05 delay instead of running now.
        if (!GameCore.waitingForAssets) {
            game.changeScene(sceneType, skipAnimation);
        } else {
            Timer.schedule(new DelayedUpdateTask(game, sceneType, skipAnimation), 0.05F);
        }
    }
}
