/*
 * Runnable that finishes a cell flying into a fusion: the cell at index is cleared, sent home and
 * reset to scale 1.
 */
package app.game2;

public class FusionFlightDoneTask implements Runnable {
	public final GameBoardController owner;
	public final int index;

	public void run() {
		// index must be a valid position in tiles. The three calls run in this order on the same
		// tile.
		this.owner.tiles[this.index].clearCell();
		this.owner.tiles[this.index].moveHome();
		this.owner.tiles[this.index].setScale(1.0F);
	}

	public FusionFlightDoneTask(GameBoardController owner, int index) {
		this.owner = owner;
		this.index = index;
	}
}
