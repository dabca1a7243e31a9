package app.game;

import android.widget.FrameLayout;

public final class LayoutPositionTask implements Runnable {
    public final TextPanel host;
    public final l1.l_2 layout;

    public LayoutPositionTask(TextPanel host, l1.l_2 layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Width is reduced by half the margin. The top margin turns bottom-up y into Android's
        // top-down y: screen 1000, p 100, r 200 gives 700.
        final int margin = Math.round(GameCore.margin / 2f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(this.layout.q - margin), Math.round(this.layout.r));
        params.leftMargin = Math.round(this.layout.o);
        params.topMargin = Math.round(GameCore.screenHeight - this.layout.p - this.layout.r);
        this.host.scrollView.setLayoutParams(params);
    }
}
