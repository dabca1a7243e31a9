package app.game2;

/**
 * The game's singleton under the name the framework uses: a GameApp, made once by
 * GameApp.SingletonHolder.
 */
public class GameRoot extends GameApp {
}
