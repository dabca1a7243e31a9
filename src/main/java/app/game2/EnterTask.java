package app.game2;

import java.util.concurrent.Callable;

public class EnterTask implements Callable {
    public final MenuScene2 owner;

    public EnterTask(MenuScene2 owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        // Mode 1 transition; a call while a transition is already flagged does nothing.
        MenuScene2.transitionIn(owner, 1);
        return false;
    }
}
