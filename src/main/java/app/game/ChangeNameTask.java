/*
 * Callable behind the change-name button. It restores the menu button and stops and resets the
 * change-name button. It then either sets a fixed name and refreshes the score display, or posts a
 * text-input request whose result goes to owner.nameCallback. It always returns false.
 */
package app.game;

import java.util.concurrent.Callable;
import backend.TextInputTask;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidInput;

public class ChangeNameTask implements Callable<Boolean> {
    public ChangeNameTask(ScoreScene owner) {
        this.owner = owner;
    }

    public final ScoreScene owner;

    @Override
    public Boolean call() {
        owner.showButtons(owner.menuButton);
        owner.changeNameButton.clearActions();
        // Clearing actions before the scale reset keeps a running action from changing the scale
        // again.
        owner.changeNameButton.setScale(1.0f);
        String leaderBoard = owner.services.getLocalizedText("score_name");
        // The previous name is kept before it may be overwritten, and is sent with the request.
        String oldName = GamePrefs.playerName;
        // When Gdx.app.getType() returns 2 no name request is posted.
        if (Gdx.app.getType() == 2) {
            // Use a fixed name instead of asking for one
            GamePrefs.playerName = "LEM";
            owner.showNameEntry();
            owner.showScoreText();
        } else {
            Input api = Gdx.input;
            // The cast assumes the Android backend; any other Gdx.input implementation throws
            // ClassCastException here.
            AndroidInput androidApi = (AndroidInput) api;
            // Posts a request with the leaderboard name, the previous name and owner.nameCallback
            // to androidApi.handle.
            androidApi.handle.post(new TextInputTask(androidApi, leaderBoard, 1, "", oldName, owner.nameCallback));
        }
        return false;
    }
}
