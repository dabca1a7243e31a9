/*
 * Runs on the UI thread after BannerLoader has attached a view; it takes holder.adView as it is at
 * run time, so that field must be non-null then.
 */
package app.game;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

/**
 * Loads the current view with a request whose AdMob extras come from
 * AdHolder.createAdRequestBundle.
 */
public final class BannerRequestTask implements Runnable {
    public final BannerHolder holder;

    public BannerRequestTask(BannerHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        BaseAdView adView = this.holder.adView;
        AdRequest.Builder builder = new AdRequest.Builder();
        // createAdRequestBundle is called once for every request.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, AdHolder.createAdRequestBundle());
        adView.loadAd(new AdRequest(builder));
    }
}
