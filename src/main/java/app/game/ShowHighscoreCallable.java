/*
 * Switches the stored ScoreScene to the highscore scene when called, and always returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class ShowHighscoreCallable implements Callable<Boolean> {
    public final ScoreScene game;

    public ShowHighscoreCallable(ScoreScene game) {
        this.game = game;
    }

    @Override
    public Boolean call() {
        game.changeScene(BaseScene.SceneType.SCENE_HIGHSCORE);
        return false;
    }
}
