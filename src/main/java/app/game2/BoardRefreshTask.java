package app.game2;

public class BoardRefreshTask implements Runnable {

	public final GameScene game;

	public BoardRefreshTask(GameScene game) {
		this.game = game;
	}

	/**
	 * Holds only the scene, so each run drops pieces on the scene's current board.
	 */
	@Override public void run() {
		game.board.dropPieces();
	}

}
