/*
 * Callable for the personalized row. A tap while the scroll pane is panning is ignored and returns
 * true; otherwise status 2 goes to chooseConsent and it returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class ChoosePersonalizedTask implements Callable<Boolean> {

    public final BaseConsentScene game;

    @Override
    public Boolean call() {
        // Returns true when uiTable.L0() holds. Otherwise it selects panel 2 and returns false.
        if (!game.scrollPane.isPanning()) {
            BaseConsentScene.chooseConsent(game, 2);
            return false;
        } else {
            return true;
        }
    }

    public ChoosePersonalizedTask(BaseConsentScene game) {
        this.game = game;
    }
}
