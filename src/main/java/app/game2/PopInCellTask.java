/*
 * Runnable that plays the pop sound, then calls popIn(.3F) on the board cell at the stored index,
 * which must be inside scene.board.cells.
 */
package app.game2;

public class PopInCellTask implements Runnable {
    public final PlayScene scene;
    public final int index;

    public PopInCellTask(PlayScene scene, int index) {
        this.scene = scene;
        this.index = index;
    }

    @Override
    public void run() {
        GameRoot.SingletonHolder.instance.boardSounds.playPopSound();
        scene.board.cells[index].popIn(.3F);
    }
}
