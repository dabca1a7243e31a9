/*
 * Callable that opens the scene in currentTarget through openTarget without storing any consent
 * choice, then returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class ConsentDoneTask implements Callable<Boolean> {

    public final BaseConsentScene game;

    @Override
    public Boolean call() {
        // Reopens the current scene and always returns false.
        game.openTarget();
        return false;
    }

    public ConsentDoneTask(BaseConsentScene game) {
        this.game = game;
    }
}
