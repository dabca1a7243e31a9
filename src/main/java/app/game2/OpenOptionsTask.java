/*
 * Callable bound to one start-menu scene that opens entry 1 through StartMenuScene.openEntry each
 * time it is called.
 */
package app.game2;

import java.util.concurrent.Callable;

public class OpenOptionsTask implements Callable {
    public final StartMenuScene owner;

    public OpenOptionsTask(StartMenuScene owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        // Mode 1 transition; a call while a transition is already flagged does nothing.
        StartMenuScene.openEntry(owner, 1);
        return false;
    }
}
