/*
 * Runnable that makes the text panel's scroll view visible, meant for posting to the Android UI
 * thread.
 */
package app.game;

public final class ShowViewTask implements Runnable {

    public final TextPanel panel;

    @Override
    public final void run() {
        panel.scrollView.setVisibility(android.view.View.VISIBLE);
    }

    public ShowViewTask(TextPanel panel) {
        this.panel = panel;
    }
}
