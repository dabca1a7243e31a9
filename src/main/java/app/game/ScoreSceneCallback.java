package app.game;

import net.InputEvents.ActionListener;

public class ScoreSceneCallback implements ActionListener {

    public final ScoreScene scene;

    @Override
    public void onAction() {
        if (!ScoreScene.isNameValid(scene, GamePrefs.playerName)) {
            ButtonLayout.row(-1.0F, 0.0F, true, true, new TouchButton[] {
                    scene.backButtons, scene.okButtons
            });
        } else {
            ButtonLayout.row(-1.0F, 0.0F, true, true, new TouchButton[] {
                    scene.backButtons, scene.nameButtons, scene.okButtons
            });
        }
    }

    public ScoreSceneCallback(ScoreScene scene) {
        this.scene = scene;
    }
}
