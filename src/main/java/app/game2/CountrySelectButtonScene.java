package app.game2;

import app.game.LoadingScene;

/**
 * A LoadingScene whose second constructor argument is always true.
 */
public class CountrySelectButtonScene extends LoadingScene {
    public CountrySelectButtonScene(GameScreen screen) {
        super(screen, true);
    }
}
