/*
 * Lets the game build its loading scene from a GameScreen alone.
 */
package app.game2;

import app.game.LoadingScene;

/**
 * A LoadingScene whose second constructor argument is always true.
 */
public class LoadingScreen extends LoadingScene {
    public LoadingScreen(GameScreen screen) {
        super(screen, true);
    }
}
