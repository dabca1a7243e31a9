package app.game2;

/**
 * Hides the three header border sprites, then leaves the game (after a game over: the score check).
 */
public class SceneRefresher implements Runnable {
    public final GameScene2 game;

    public SceneRefresher(GameScene2 game_) {
        game = game_;
    }

    @Override
    public void run() {
        game.header.toplineSprite.v = false;
        game.header.leftSidelineSprite.v = false;
        game.header.rightSidelineSprite.v = false;

        game.goBack();
    }
}
