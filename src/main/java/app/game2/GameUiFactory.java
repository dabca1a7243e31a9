/*
 * UI factory that adds a menu button and two shared callables. One callable switches to the
 * purchase scene, and the other forwards a back key to the current scene.
 */
package app.game2;

import java.util.concurrent.Callable;

import com.badlogic.gdx.Gdx;

public class GameUiFactory extends app.game.UiFactory {

    @Override
    public app.game.TouchButton createMenuButton() {
        // core is cast to GameRoot to reach its uiFactory, so the button is built by the factory
        // installed on the game.
        app.game.GameCore context = core;
        // The "menu_menu" button runs closeAction, so it only opens a dialog when the current
        // scene allows going back.
        return ((GameUiFactory) ((GameRoot) context).uiFactory).createItem(context.getLocalizedText("menu_menu"), app.game.UiFactory.margin, closeAction);
    }

    /**
     * Leaves the current scene for the purchase scene; always returns true.
     */
    public final Callable<Boolean> purchaseAction = new Callable() {
        @Override
        public Object call() {
            ((app.game.GameController) Gdx.app.getApplicationListener()).changeScene(app.game.BaseScene.SceneType.SCENE_PURCHASE, true);
            return true;
        }
    };
    // Opens the dialog of the current scene when it allows going back.
    public final Callable<Boolean> closeAction = new Callable() {
        @Override
        public Object call() {
            app.game.BaseScene currentScene = ((app.game.GameController) Gdx.app.getApplicationListener()).currentScene;
            if (currentScene.backEnabled) {
                // keyDown(4) sends the Android back key code, so the scene runs its usual back
                // handling.
                currentScene.keyDown(4);
            }
            return false;
        }
    };
}
