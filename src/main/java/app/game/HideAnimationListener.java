package app.game;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class HideAnimationListener implements Animation.AnimationListener {
    public final BannerHolder holder;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        BannerHolder holder = this.holder;
        // The view is set to GONE only if visible is still false when the animation ends.
        if (!holder.visible) {
            ViewGroup adView = holder.adView;
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
        }
    }

    public HideAnimationListener(BannerHolder holder) {
        this.holder = holder;
    }
}
