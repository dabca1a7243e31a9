package app.game;

import java.util.concurrent.Callable;

public class CheckStateCallable implements Callable<Boolean> {

    public final MenuScene game;

    @Override
    public Boolean call() {
        // Returns true when uiTable.L0() holds. Otherwise it selects panel 2 and returns false.
        if (!game.uiTable.isPanning()) {
            MenuScene.selectPanel(game, 2);
            return false;
        } else {
            return true;
        }
    }

    public CheckStateCallable(MenuScene game) {
        this.game = game;
    }
}
