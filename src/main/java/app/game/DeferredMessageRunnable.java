/*
 * Captures a full set of dialog message arguments at construction and replays them into the
 * dialog's showMessageInternal when run. This lets the same call happen later than the point where
 * the arguments were known.
 */
package app.game;

public class DeferredMessageRunnable implements Runnable {
    public final MessageDialog dialog;
    public final String text;
    public final float height;
    public final float size;
    public final int buttonMode;
    public final String[] options;
    public final boolean closeOnTouch;
    public final boolean modal;
    public final String info;
    public final float scale;

    public DeferredMessageRunnable(MessageDialog dialog, String text, float height, float size, int buttonMode, String[] options, boolean closeOnTouch, boolean modal, String info, float scale) {
        this.dialog = dialog;
        this.text = text;
        this.height = height;
        this.size = size;
        this.buttonMode = buttonMode;
        this.options = options;
        this.closeOnTouch = closeOnTouch;
        this.modal = modal;
        this.info = info;
        this.scale = scale;
    }

    @Override
    public void run() {
        // The width slot is fixed at -1. The other fields go in positionally: closeOnTouch fills
        // stopOnWrite, modal fills isTimed and scale fills the final delay parameter.
        dialog.showMessageInternal(text, -1.0f, height, size, buttonMode, options, closeOnTouch, modal, info, scale);
    }
}
