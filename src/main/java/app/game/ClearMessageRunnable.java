/*
 * Runnable that closes the given dialog by calling its onConfirm when run.
 */
package app.game;

public class ClearMessageRunnable implements Runnable {
    public final MessageDialog dialog;

    public ClearMessageRunnable(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.onConfirm();
    }
}
