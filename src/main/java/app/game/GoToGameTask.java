/*
 * Callable that switches the owning score scene to the game scene and always returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class GoToGameTask implements Callable<Boolean> {
    public final ScoreScene owner;

    public GoToGameTask(ScoreScene owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.changeScene(BaseScene.SceneType.SCENE_GAME);
        return false;
    }
}
