/*
 * Callable that switches the highscore scene to the country scope, passing 0, and returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class CountryFilterTask implements Callable {
    public final HighscoreScene scene;

    @Override
    public Object call() {
        this.scene.selectScope(HighscoreScene.Scope.COUNTRY, 0);
        return false;
    }

    public CountryFilterTask(HighscoreScene highscoreScene) {
        this.scene = highscoreScene;
    }
}
