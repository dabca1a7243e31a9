package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Swallows touches on the dimmed background behind the dialog.
 */
public class TouchDownHandler extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public TouchDownHandler(MessageDialog dialog) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true consumes the touch, so taps on the dimmed background never reach actors
        // underneath.
        return true;
    }
}
