/*
 * Runnable bound to one overlay Image; running it first detaches that image, then asks the shared
 * dialog to show a message built from two keys.
 */
package app.game2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Runnable that removes the finale overlay and then shows the "last_level" message; the owner
 * argument is not stored.
 */
public class RemoveFinaleOverlayTask implements Runnable {

    public final Image overlay;

    public RemoveFinaleOverlayTask(GameBoardController owner, Image overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.remove();


        GameRoot.Holder.instance.dialog.showMessageWithInfo("last_level", "freePlayfieldTouch");
    }
}
