package app.game;

/**
 * Swallows touches on the dimmed background behind the dialog.
 */
public class TouchDownHandler extends q1.g {

    public TouchDownHandler(MessageDialog dialog) {
    }

    @Override
    public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
        // Returning true consumes the touch, so taps on the dimmed background never reach actors
        // underneath.
        return true;
    }
}
