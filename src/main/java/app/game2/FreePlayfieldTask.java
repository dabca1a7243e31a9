package app.game2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Runnable that removes the playfield and then shows the "last_level" message; the owner
 * argument is not stored.
 */
public class FreePlayfieldTask implements Runnable {

    public final Image playfield;

    public FreePlayfieldTask(GameBoardController owner, Image playfield) {
        this.playfield = playfield;
    }

    @Override
    public void run() {
        playfield.remove();


        GameRoot.Holder.instance.dialog.showMessageWithInfo("last_level", "freePlayfieldTouch");
    }
}
