/*
 * Saves the current score to the local HighscoreTable under GamePrefs.playerName. It then either
 * submits the score online or shows the result, depending on the ScoreScene state.
 */
package app.game;

import java.util.concurrent.Callable;

import com.badlogic.gdx.utils.Array;

public class SaveScoreTask implements Callable<Boolean> {
    public final ScoreScene owner;

    public SaveScoreTask(ScoreScene owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.showButtons(owner.menuButton);
        owner.showWaitMessage();
        // The info label is emptied so that an older message does not stay beside the wait
        // message.
        owner.infoLabel.setText("");
        // localPosition is cleared to -1 before writing, so a repeated call cannot write the entry
        // twice.
        if (owner.localPosition != -1) {
            owner.localPosition = -1;
            HighscoreTable log = owner.services.highscores;
            int score = ScoreScene.currentScore;
            Array entries = log.entries;
            // Write the player's name and score into the last entry, then re-sort
            ((HighscoreTable.HighscoreEntry) entries.get(entries.size - 1)).setEntry(GamePrefs.playerName, score);
            log.entries.sort();
        }
        // In state 6 the score is not submitted; the result is shown instead.
        if (owner.state != 6) {
            ScoreScene.submitScore(owner);
        } else owner.showResult(false);
        return false;
    }
}
