/*
 * Callable for a high-score button that only checks that its scene is set, and returns false like
 * the other HighscoreScene tasks.
 */
package app.game;

import java.util.Objects;
import java.util.concurrent.Callable;

public class NoActionTask implements Callable {
    public final HighscoreScene scene;

    @Override
    public Object call() {
        // Throws NullPointerException when scene is null; otherwise returns false.
        Objects.requireNonNull(this.scene);
        return false;
    }

    public NoActionTask(HighscoreScene highscoreScene) {
        this.scene = highscoreScene;
    }
}
