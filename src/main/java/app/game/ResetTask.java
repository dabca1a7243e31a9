package app.game;

import java.util.concurrent.Callable;

public class ResetTask implements Callable {
    public final HighscoreScene scene;

    @Override
    public Object call() {
        // Re-selects the current scope with -1 as the second argument.
        this.scene.selectScope(this.scene.scope, -1);
        return false;
    }

    public ResetTask(HighscoreScene highscoreScene) {
        this.scene = highscoreScene;
    }
}
