/*
 * Android activity base that passes lifecycle events to the banner ad of the game's AdHolder.
 * onPause pauses the banner's AdManagerClient before super.onPause, and onResume resumes it after
 * super.onResume; a RemoteException is logged, not rethrown. onDestroy queues banner removal on
 * the UI thread. Each handler casts game to AdHolder, so a non-null game of another AdProvider
 * type throws ClassCastException.
 */
package app.game;

import android.os.RemoteException;
import android.view.View;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.BaseAdView;
import logging.AdsClientLogger;

import ads.AdViewDelegate;
import ads.AdManagerClient;

import java.util.Objects;

public abstract class BaseActivity<T extends AdProvider> extends AndroidApplication {

    /**
     * May stay null, in which case every lifecycle handler skips the ad work.
     */
    public T game;
    public View contentView;

    @Override
    public void onDestroy() {
        if (game != null) {
            final BannerHolder overlayHolder = ((AdHolder) game).banner;
            // bannerLoaded is cleared, and the ad teardown is posted to the UI thread before the
            // activity is destroyed.
            overlayHolder.bannerLoaded = false;
            overlayHolder.activity.runOnUiThread(new BannerRemover(overlayHolder));
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (game != null) {
            BaseAdView gmsAdView = ((AdHolder) game).banner.adView;
            if (gmsAdView != null) {
                AdViewDelegate internalAd = gmsAdView.delegate;
                // Once an adView exists its delegate is required; a null delegate throws here,
                // outside the try, so it is not logged as a remote failure.
                Objects.requireNonNull(internalAd);
                try {
                    AdManagerClient adInstance = internalAd.adManager;
                    // A client that does not exist yet is skipped silently.
                    if (adInstance != null) {
                        adInstance.pause();
                    }
                } catch (RemoteException err) {
                    AdsClientLogger.warn("#007 Could not call remote method.", err);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (game != null) {
            BaseAdView gmsAdView = ((AdHolder) game).banner.adView;
            if (gmsAdView != null) {
                AdViewDelegate internalAd = gmsAdView.delegate;
                Objects.requireNonNull(internalAd);
                try {
                    AdManagerClient adInstance = internalAd.adManager;
                    if (adInstance != null) {
                        adInstance.resume();
                    }
                } catch (RemoteException err) {
                    AdsClientLogger.warn("#007 Could not call remote method.", err);
                }
            }
        }

        // Focus is moved back to contentView only when something else holds it; contentView must
        // be non-null by the first resume.
        if (getCurrentFocus() != contentView) {
            contentView.requestFocus();
        }
    }

}
