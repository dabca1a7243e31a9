package app.game;

public class SceneSwitchTask implements Runnable {
    public final GameController scene;
    public final BaseScene.SceneType sceneType;
    public final boolean skipAnimation;

    public SceneSwitchTask(GameController scene, BaseScene.SceneType sceneType, boolean skipAnimation) {
        this.scene = scene;
        this.sceneType = sceneType;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public void run() {
        // While paused, the switch is rescheduled through DelayedUpdateTask
        // with a 0.05 delay instead of running now.
        if (!GameCore.paused) {
            scene.changeScene(sceneType, skipAnimation);
        } else {
            u1.n0_2.c(new DelayedUpdateTask(scene, sceneType, skipAnimation), 0.05F);
        }
    }
}
