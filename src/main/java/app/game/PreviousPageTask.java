/*
 * Callable for a high-score button that asks HighscoreScene.selectScope to reselect the current
 * scope with a backward offset of -1, then returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class PreviousPageTask implements Callable {
    public final HighscoreScene scene;

    @Override
    public Object call() {
        // Re-selects the current scope with -1 as the second argument.
        this.scene.selectScope(this.scene.scope, -1);
        return false;
    }

    public PreviousPageTask(HighscoreScene highscoreScene) {
        this.scene = highscoreScene;
    }
}
