package app.game2;

import java.util.concurrent.Callable;

public class OpenOptionsTask implements Callable {
    public final MainMenuScene owner;

    public OpenOptionsTask(MainMenuScene owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        // Mode 1 transition; a call while a transition is already flagged does nothing.
        MainMenuScene.openEntry(owner, 1);
        return false;
    }
}
