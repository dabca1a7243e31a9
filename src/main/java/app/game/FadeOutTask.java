/*
 * Fades the panel's scroll view from opaque to transparent over 100 ms, first clearing any
 * animation still running on it; FadeOutListener receives the animation callbacks.
 */
package app.game;

import android.view.animation.AlphaAnimation;

public final class FadeOutTask implements Runnable {
    public final TextPanel host;

    public FadeOutTask(TextPanel host) {
        this.host = host;
    }

    @Override
    public final void run() {
        TextPanel host = this.host;
        host.scrollView.clearAnimation();
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(100);
        fadeOut.setAnimationListener(new FadeOutListener(host));
        host.scrollView.startAnimation(fadeOut);
    }
}
