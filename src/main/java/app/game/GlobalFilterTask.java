/*
 * Callable that switches the highscore scene to the global scope, passing 0, and returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class GlobalFilterTask implements Callable {
    public final HighscoreScene scene;

    @Override
    public Object call() {
        this.scene.selectScope(HighscoreScene.Scope.GLOBAL, 0);
        return false;
    }

    public GlobalFilterTask(HighscoreScene highscoreScene) {
        this.scene = highscoreScene;
    }
}
