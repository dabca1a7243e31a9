/*
 * Hides a TextPanel's scroll view when an Android view animation ends, using View.GONE so it also
 * stops taking layout space; start and repeat events do nothing.
 */
package app.game;

import android.view.View;
import android.view.animation.Animation;

public class FadeOutListener implements Animation.AnimationListener {

    public final TextPanel holder;

    public FadeOutListener(TextPanel holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        holder.scrollView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
