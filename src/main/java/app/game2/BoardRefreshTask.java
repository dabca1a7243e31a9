/*
 * Runnable that, when run, makes the scene's board drop its pieces.
 */
package app.game2;

public class BoardRefreshTask implements Runnable {

	public final PlayScene game;

	public BoardRefreshTask(PlayScene game) {
		this.game = game;
	}

	@Override public void run() {
		game.board.dropPieces();
	}

}
