/*
 * Runnable run after a game over that hides the header border sprites and leaves the play scene.
 */
package app.game2;

/**
 * Hides the three header border sprites, then leaves the game (after a game over: the score check).
 */
public class GameOverExitTask implements Runnable {
    public final PlayScene game;

    public GameOverExitTask(PlayScene game_) {
        game = game_;
    }

    @Override
    public void run() {
        game.particles.toplineSprite.visible = false;
        game.particles.leftSidelineSprite.visible = false;
        game.particles.rightSidelineSprite.visible = false;

        // The border sprites are hidden before goBack is called.
        game.goBack();
    }
}
