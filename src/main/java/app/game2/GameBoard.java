package app.game2;

/**
 * The game-wide board service that GameController makes at start and keeps in GameRoot.board.
 * The board itself lives in the game scene (PlayScene.board); nothing reads this one yet.
 */
public class GameBoard {
}
