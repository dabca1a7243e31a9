/*
 * Sets the panel's text size in raw pixels rather than sp units; ScrollTextSetupTask posts it
 * through runOnUiThread.
 */
package app.game;

import android.util.TypedValue;

public final class TextSizeTask implements Runnable {
    public final TextPanel host;
    public final float size;

    public TextSizeTask(TextPanel host, float size) {
        this.host = host;
        this.size = size;
    }

    @Override
    public final void run() {
        this.host.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.size);
    }
}
