/*
 * Places the panel's scroll view over a rectangle given in bottom-up game coordinates by turning
 * it into Android's top-left margins.
 */
package app.game;

import android.widget.FrameLayout;
import com.badlogic.gdx.math.Rectangle;

public final class LayoutPositionTask implements Runnable {
    public final TextPanel host;
    public final Rectangle layout;

    public LayoutPositionTask(TextPanel host, Rectangle layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public final void run() {
        final int margin = Math.round(GameCore.margin / 2f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(this.layout.width - margin), Math.round(this.layout.height));
        params.leftMargin = Math.round(this.layout.x);
        // Flips y as screenHeight - y - height, e.g. screen 1920, y 200 and height 400 give a top
        // margin of 1320.
        params.topMargin = Math.round(GameCore.screenHeight - this.layout.y - this.layout.height);
        this.host.scrollView.setLayoutParams(params);
    }
}
