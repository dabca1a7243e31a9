/*
 * Holds an activity with its TextView and ScrollView, which are assigned outside the constructor;
 * FadeOutListener hides scrollView.
 */
package app.game;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

public class TextPanel implements UiPanel {

    public TextView textView;

    public ScrollView scrollView;

    public final Activity activity;

    public TextPanel(Activity activity) {
        this.activity = activity;
    }
}
