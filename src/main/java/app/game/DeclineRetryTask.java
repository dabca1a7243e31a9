/*
 * Callable for declining a retry: it restores the menu button, moves owner into state 6 and shows
 * either the score text or a negative result; it always returns false.
 */
package app.game;

import java.util.concurrent.Callable;

public class DeclineRetryTask implements Callable<Boolean> {
    public final ScoreScene owner;

    public DeclineRetryTask(ScoreScene owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.showButtons(owner.menuButton);
        // The old state is read before state becomes 6; only state 3 shows the score text.
        int oldState = owner.state;
        owner.state = 6;
        if (oldState == 3)
            owner.showScoreText();
        else
            owner.showResult(false);
        return false;
    }
}
