package app.game;

import java.util.concurrent.Callable;

public class ResetTask2 implements Callable<Boolean> {
    public final ScoreScene owner;

    public ResetTask2(ScoreScene owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.showActors(owner.okButtons);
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
