package app.game;

import java.util.concurrent.Callable;

public class RestartGameCallable implements Callable<Boolean> {

    public final MenuScene game;

    @Override
    public Boolean call() {
        // Reopens the current scene and always returns false.
        game.openCurrentScene();
        return false;
    }

    public RestartGameCallable(MenuScene game) {
        this.game = game;
    }
}
