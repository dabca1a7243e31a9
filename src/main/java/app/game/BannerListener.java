/*
 * Ad listener that records the load outcome on the shared BannerHolder; it only toggles
 * bannerLoaded and leaves view visibility to other tasks.
 */
package app.game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerListener extends AdListener {
    public final BannerHolder holder;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An error clears bannerLoaded, so ShowBannerTask reloads instead of animating.
        this.holder.bannerLoaded = false;
    }

    @Override
    public void onAdLoaded() {
        // Sets bannerLoaded, which lets ShowBannerTask slide the existing view in.
        this.holder.bannerLoaded = true;
    }

    /**
     * Keeps the holder whose flag the callbacks update.
     */
    public BannerListener(BannerHolder overlayHolder) {
        this.holder = overlayHolder;
    }
}
