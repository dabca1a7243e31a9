/*
 * Shows the platform banner held by BannerHolder, and is queued on the UI thread by PromoBanner. A
 * loaded banner is revealed with a slide. Otherwise the task asks the ad view's manager whether a
 * load is running, and if none is, it queues a BannerLoader.
 */
package app.game;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import com.google.android.gms.ads.BaseAdView;
import logging.AdsClientLogger;

import ads.AdViewDelegate;
import ads.AdManagerClient;

import java.util.Objects;

public final class ShowBannerTask implements Runnable {
    public final BannerHolder holder;

    @Override
    public final void run() {
        BannerHolder overlayHolder = this.holder;
        // result stays false unless the manager reports a load in progress.
        boolean result = false;
        // When bannerLoaded is set, the existing view is slid up from its own height to its place over
        // one second instead of being reloaded.
        if (overlayHolder.bannerLoaded) {
            ViewGroup viewGroup = overlayHolder.adView;
            if (viewGroup != null) {
                // Set before the animation starts so HideAnimationListener does not hide the view
                // when an earlier animation ends.
                overlayHolder.visible = true;
                // Clearing drops any animation still running, so the new slide starts from a clean
                // state.
                viewGroup.clearAnimation();
                this.holder.adView.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, this.holder.adView.getHeight(), 0.0f);
                translateAnimation.setDuration(1000L);
                this.holder.adView.startAnimation(translateAnimation);
                return;
            }
        }
        // A true result from isLoading ends here; false, no manager or a RemoteException falls through to
        // a new BannerLoader on the UI thread.
        BaseAdView ad = overlayHolder.adView;
        if (ad != null) {
            AdViewDelegate client = ad.delegate;
            // A view without a delegate throws NullPointerException here and never reaches the
            // manager.
            Objects.requireNonNull(client);
            try {
                AdManagerClient manager = client.adManager;
                if (manager != null) {
                    result = manager.isLoading();
                }
            } catch (RemoteException e) {
                AdsClientLogger.warn("#007 Could not call remote method.", e);
            }
            if (result) {
                return;
            }
        }
        // Reached when there is no view yet, or when the existing view is not loading.
        this.holder.activity.runOnUiThread(new BannerLoader(this.holder));
    }

    public ShowBannerTask(BannerHolder overlayHolder) {
        this.holder = overlayHolder;
    }
}
