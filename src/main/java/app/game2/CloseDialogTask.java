/*
 * Click handler for a MessageDialog: hides its close button, resets the dialog and always returns
 * Boolean false through the raw Callable.
 */
package app.game2;

import java.util.concurrent.Callable;

public class CloseDialogTask implements Callable {
    public final app.game.MessageDialog owner;

    public CloseDialogTask(app.game.MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        // Hides the corner image before reset.
        owner.closeButton.visible = false;
        owner.reset();
        return false;
    }
}
