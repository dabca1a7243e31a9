package app.game2;

import app.game.ScoreListScene;

/**
 * A ScoreListScene whose second constructor argument is always true.
 */
public class CountrySelectButtonScene extends ScoreListScene {
    public CountrySelectButtonScene(GameScreen screen) {
        super(screen, true);
    }
}
