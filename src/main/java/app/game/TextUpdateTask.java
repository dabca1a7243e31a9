/*
 * Replaces the panel's text and returns its scroll view to the top, first stopping any nested
 * scroll on API 21 and later, where stopNestedScroll exists.
 */
package app.game;

import android.os.Build;

public final class TextUpdateTask implements Runnable {
    public final TextPanel host;
    public final String text;

    public TextUpdateTask(TextPanel host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final void run() {
        host.textView.setText(this.text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.host.scrollView.stopNestedScroll();
        }
        this.host.scrollView.scrollTo(0, 0);
    }
}
