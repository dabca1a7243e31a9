package app.game2;

/**
 * Start of play after the level banner: the field lines go to the board's edges, the controller
 * starts clean and the board settles, which brings the first pieces and the tutorial step.
 */
public class GameScene2Runnable3 implements Runnable {
    public final GameScene2 scene;

    public GameScene2Runnable3(GameScene2 scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.header.layoutBar(0.6f);
        scene.touchHandler.b();
        scene.board.dropPieces();
    }
}
