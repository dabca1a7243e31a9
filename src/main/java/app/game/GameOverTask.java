package app.game;

import java.util.concurrent.Callable;
import com.badlogic.gdx.utils.Array;

public class GameOverTask implements Callable<Boolean> {
    public final ScoreScene owner;

    public GameOverTask(ScoreScene owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.showActors(owner.okButtons);
        owner.showWaitMessage();
        owner.infoLabel.setText("");
        // localPosition is cleared to -1 before writing, so a repeated call cannot write the entry
        // twice.
        if (owner.localPosition != -1) {
            owner.localPosition = -1;
            LogEntryPool log = owner.gameState.highscores;
            int score = ScoreScene.currentScore;
            Array entries = log.entryPool;
            // Write the player's name and score into the last entry, then re-sort
            ((LogEntryPool.LogEntry) entries.get(entries.size - 1)).setEntry(GamePrefs.playerName, score);
            log.entryPool.sort();
        }
        // In state 6 the score is not submitted; the result is shown instead.
        if (owner.state != 6) {
            ScoreScene.submitScore(owner);
        } else owner.showResult(false);
        return false;
    }
}
