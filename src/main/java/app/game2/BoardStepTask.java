/*
 * Runnable that refreshes the scene's element panels, places particle lines at the stored speed,
 * then clears the controller's source, picks and move count.
 */
package app.game2;

public class BoardStepTask implements Runnable {

	public final PlayScene game;
	public final float speed;

	public BoardStepTask(PlayScene game, float speed) {
		this.game = game;
		this.speed = speed;
	}

	@Override public void run() {
		game.elementPanels.refreshPanels();
		game.particles.placeLines(speed);
		game.controller.resetPicks();
	}
}
