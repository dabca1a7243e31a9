/*
 * Runnable that hides the text panel's scroll view, meant for posting to the Android UI thread.
 */
package app.game;

public final class HideViewTask implements Runnable {

    public final TextPanel panel;

    @Override
    public final void run() {
        panel.scrollView.setVisibility(android.view.View.GONE);
    }

    public HideViewTask(TextPanel panel) {
        this.panel = panel;
    }
}
