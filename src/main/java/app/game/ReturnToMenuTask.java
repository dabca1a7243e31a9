/*
 * Callable that switches the owning loading scene's game to the menu, passing false as the second
 * argument, and returns FALSE.
 */
package app.game;

import java.util.concurrent.Callable;

public class ReturnToMenuTask implements Callable {

    public final LoadingScene owner;

    public ReturnToMenuTask(LoadingScene owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        owner.game.changeScene(BaseScene.SceneType.SCENE_MENU, false);
        return Boolean.FALSE;
    }
}
