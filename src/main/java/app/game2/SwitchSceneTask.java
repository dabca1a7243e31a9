/*
 * Maps a menu id to a scene switch on the owning start menu's game. UnboxedEnums.ordinal turns the
 * stored key into a case number, and that number picks the target scene type. Ids 3 and 4 both
 * open the game scene.
 */
package app.game2;

import app.game.GameController;
import app.game.BaseScene;
import support.UnboxedEnums;

/**
 * Runnable that maps a menu id through UnboxedEnums.ordinal to a scene switch on the menu's owner.
 */
public class SwitchSceneTask implements Runnable {
    public final StartMenuScene owner;
    public final int menuKey;

    @Override
    public void run() {
        StartMenuScene m = owner;
        int id = menuKey;
        GameController parent;
        BaseScene.SceneType target;
        // Every handled case uses the menu's game as parent, and only the target scene differs.
        switch (UnboxedEnums.ordinal(id)) {
            case 0:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_OPTIONS;
                break;
            case 1:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_HIGHSCORE;
                break;
            case 2:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_CREDITS;
                break;
            // This case falls through into case 3 after clearing the save, so a new game and a
            // resumed game open the same scene.
            case 4:
                // A new game discards the saved state, then opens the game scene
                ((GameSave) m.gameContext.save).savedBoard = "";
            case 3:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_GAME;
                break;
            case 5:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_PURCHASE;
                break;
            case 6:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_STYLES;
                break;
            case 7:
                parent = m.game;
                target = BaseScene.SceneType.SCENE_TIPS;
                break;
            // An unknown ordinal returns here before changeScene, so no scene switch happens.
            default:
                return;
        }
        parent.changeScene(target, true);
    }

    public SwitchSceneTask(StartMenuScene owner, int menuKey) {
        this.owner = owner;
        this.menuKey = menuKey;
    }
}
