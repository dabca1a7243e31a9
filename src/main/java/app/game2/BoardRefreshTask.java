package app.game2;

public class BoardRefreshTask implements Runnable {

	public final GameScene2 game;

	public BoardRefreshTask(GameScene2 game) {
		this.game = game;
	}

	/**
	 * Holds only the scene, so each run drops pieces on the scene's current board.
	 */
	@Override public void run() {
		game.board.dropPieces();
	}

}
