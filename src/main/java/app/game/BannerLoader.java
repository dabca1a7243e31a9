/*
 * Builds a fresh banner view for the holder. It resets bannerLoaded, posts a BannerRemover when a
 * view already exists, then sizes and configures a new hidden view. It attaches that view,
 * anchored to the bottom, to the holder's layout and posts a BannerRequestTask. AdReadyTask runs
 * it for the first load.
 */
package app.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Replaces the banner. Any old view is removed on the UI thread, then a new hidden view is added
 * and its request is queued.
 */
public final class BannerLoader implements Runnable {
    public final BannerHolder holder;

    public BannerLoader(BannerHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        // Clearing bannerLoaded makes the delayed action in PromoBanner return early until the banner is
        // loaded again.
        this.holder.bannerLoaded = false;
        if (this.holder.adView != null) {
            this.holder.bannerLoaded = false;
            this.holder.activity.runOnUiThread(new BannerRemover(this.holder));
        }

        // Sized from GameCore.bannerBounds.width; a width of 0 or less takes computeAdSize's
        // fallback paths.
        AdSize size = this.holder.computeAdSize(GameCore.bannerBounds.width);

        // The new view replaces holder.adView immediately; the posted remover reads holder.adView
        // only when it runs.
        this.holder.adView = new AdView(this.holder.activity);
        this.holder.adView.setAdUnitId(this.holder.adUnitId);
        this.holder.adView.setAdSize(size);
        // Starts GONE; loading alone does not make it visible.
        this.holder.adView.setVisibility(View.GONE);
        // A new listener per view, tied to the holder, so load results update holder.bannerLoaded.
        this.holder.adView.setAdListener(new BannerListener(holder));
        // 2 is View.LAYER_TYPE_HARDWARE.
        this.holder.adView.setLayerType(2, null);

        RelativeLayout.LayoutParams params;
        // With wideLayout set, the banner is bannerBounds.width pixels wide and right-aligned (rule
        // 11 is ALIGN_PARENT_RIGHT). Otherwise it spans the full width.
        if (GameCore.wideLayout) {
            params = new RelativeLayout.LayoutParams((int) GameCore.bannerBounds.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(11);
        } else {
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Both layouts anchor the banner to the bottom edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.holder.layout.addView(this.holder.adView, params);
        // The request is loaded only after the view has been attached.
        this.holder.activity.runOnUiThread(new BannerRequestTask(this.holder));
    }
}
