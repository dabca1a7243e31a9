package app.game2;

/**
 * Runnable run when a gold animation ends, letting the board refill.
 */
public class GoldDoneTask implements Runnable {
	
	public final GameBoardController controller;
	
	/**
	 * Advances empty tiles first, then moves the sun, then drops pieces.
	 */
	@Override public void run() {
		controller.dropEmptyTiles();
		controller.owner.updateSunPosition();
		// dropPieces runs last, after the empty tiles and the sun have been updated.
		controller.boardNode.dropPieces();
	}
	
	public GoldDoneTask(GameBoardController controller) {
		this.controller = controller;
	}
}
