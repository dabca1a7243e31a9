/*
 * Builds the panel's Android text view inside a transparent scroll view and adds it, hidden, to
 * the activity window. Both views are stored on the panel, where the fade, layout, size and text
 * tasks read them.
 */
package app.game;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTextSetupTask implements Runnable {
    public final TextPanel host;

    public ScrollTextSetupTask(TextPanel host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TextPanel host = this.host;
        host.textView = new TextView(host.activity);
        host.textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.textView.setGravity(Gravity.CENTER_HORIZONTAL);
        host.textView.setTextColor(Color.WHITE);
        float calculatedTextSize = GameCore.margin * 1.6f;
        // The text size, 1.6 times GameCore.margin in pixels, is set by a separate task posted to
        // the UI thread after textView has been assigned.
        host.activity.runOnUiThread(new TextSizeTask(host, calculatedTextSize));
        host.scrollView = new ScrollView(host.activity);
        host.scrollView.setBackgroundColor(Color.TRANSPARENT);
        host.scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.scrollView.addView(host.textView);
        // Starts GONE, so it takes no space until shown.
        host.scrollView.setVisibility(View.GONE);
        host.scrollView.setScrollbarFadingEnabled(true);
        host.scrollView.setHorizontalScrollBarEnabled(false);
        host.activity.getWindow().addContentView(host.scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
