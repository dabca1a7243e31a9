/*
 * Runnable that, when run, drives the shared PlayScene through three calls in a fixed order:
 * particle bar layout, controller pick reset, then the board drop.
 */
package app.game2;

/**
 * Start of play after the level banner: the field lines go to the board's edges, the controller
 * starts clean and the board settles, which brings the first pieces and the tutorial step.
 */
public class PlayStartTask implements Runnable {
    public final PlayScene scene;

    public PlayStartTask(PlayScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.particles.layoutBar(0.6f);
        scene.controller.resetPicks();
        scene.board.dropPieces();
    }
}
