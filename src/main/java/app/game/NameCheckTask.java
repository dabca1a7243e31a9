/*
 * Runnable that applies a name entered in the score-check scene: it sanitizes the name, stores it
 * in GamePrefs, refreshes the field and then either accepts it or shows the "noname" error.
 */
package app.game;

public class NameCheckTask implements Runnable {

    public final NameInputListener owner;
    public final String name;

    public NameCheckTask(NameInputListener owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void run() {
        // Returns at once if the owner's scene is no longer the score-check scene.
        if (owner.scene.sceneType != BaseScene.SceneType.SCENE_CHECKSCORES) {
            return;
        }

        GamePrefs.playerName = HighscoreTable.sanitizeName(name);
        owner.scene.updateNameField();

        // Any change made by sanitizeName rejects the input, as does a failed isNameValid; either
        // way the sanitized name stays in GamePrefs and in the field.
        if (!GamePrefs.playerName.equals(name) || !ScoreScene.isNameValid(owner.scene, GamePrefs.playerName)) {
            ScoreScene.showError(owner.scene, "noname");
        } else {
            owner.scene.acceptName();
        }
    }

}
