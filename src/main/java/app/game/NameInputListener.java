/*
 * Receives the result of the player-name text dialog for ScoreScene. Submitted text goes to
 * NameCheckTask on the render thread. A cancelled dialog only re-lays out the scene's buttons.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;

public class NameInputListener implements TextInputListener {

    public final ScoreScene scene;

    @Override
    public void canceled() {
        // Cancelling keeps the stored name, so the save button appears only when that name still
        // passes isNameValid.
        if (!ScoreScene.isNameValid(scene, GamePrefs.playerName)) {
            UiFactory.layoutRow(-1.0F, 0.0F, true, true, new TouchButton[] {
                    scene.changeNameButton, scene.menuButton
            });
        } else {
            UiFactory.layoutRow(-1.0F, 0.0F, true, true, new TouchButton[] {
                    scene.changeNameButton, scene.saveButton, scene.menuButton
            });
        }
    }

    // the name typed into the dialog is checked on the render thread
    @Override
    public void input(String text) {
        Gdx.app.postRunnable(new NameCheckTask(this, text));
    }

    public NameInputListener(ScoreScene scene) {
        this.scene = scene;
    }
}
