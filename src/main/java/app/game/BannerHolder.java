/*
 * Holds the state of one anchored banner and computes its adaptive size. The loader, remover,
 * listener and show/hide tasks all read and write these public fields directly: BannerLoader
 * replaces adView and clears bannerLoaded, BannerListener sets bannerLoaded, HideBannerTask clears
 * visible and AdReadyTask sets ready.
 */
package app.game;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import ads.AnchoredAdaptiveBannerSizes;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerHolder {
    /**
     * Current banner view; null until the first BannerLoader run and again after BannerRemover
     * runs.
     */
    public AdView adView;
    /**
     * True only after BannerListener.onAdLoaded for the current request; every BannerLoader run
     * resets it.
     */
    public boolean bannerLoaded;
    public final RelativeLayout layout;
    /**
     * Cleared by HideBannerTask when the hide animation starts.
     */
    public boolean visible;
    public final Activity activity;
    public final String adUnitId;
    // Set once Mobile Ads is initialised (AdReadyTask).
    public boolean ready;

    /**
     * Returns an anchored adaptive size in dp; widthPx is in pixels and is converted with the
     * display density.
     */
    public final AdSize computeAdSize(float widthPx) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // A non-positive widthPx falls back to the display width in pixels, then is divided by
        // density: 1080 at 2.75 gives 392.
        float width = widthPx > 0.0f ? widthPx : displayMetrics.widthPixels;
        int widthDp = (int) (width / displayMetrics.density);
        // Without wideLayout, the last argument to getAnchoredAdaptiveBannerAdSize is 1; every other path passes 2.
        if (!GameCore.wideLayout) {
            AdSize size = AnchoredAdaptiveBannerSizes.getAnchoredAdaptiveBannerAdSize(activity, widthDp, 50, 1);
            // anchoredAdaptive is set on the returned object in all three branches.
            size.anchoredAdaptive = true;
            return size;
        }
        // With wideLayout, a widthPx of exactly 0 sizes from the width of GameCore.bannerBounds;
        // negative values use the display metrics.
        if (widthPx == 0.0f) {
            // For example, a bannerBounds.width of 720 at density 2.0 gives 360 dp.
            AdSize size = AnchoredAdaptiveBannerSizes.getAnchoredAdaptiveBannerAdSize(activity, (int) (GameCore.bannerBounds.width / displayMetrics.density), 50, 2);
            size.anchoredAdaptive = true;
            return size;
        }
        AdSize size = AnchoredAdaptiveBannerSizes.getAnchoredAdaptiveBannerAdSize(activity, widthDp, 50, 2);
        size.anchoredAdaptive = true;
        return size;
    }

    /**
     * Delegates to computeAdSize with the same width rules.
     */
    public final AdSize getSizeFor(float widthPx) {
        return computeAdSize(widthPx);
    }

    /**
     * ready and visible start false, and adView stays null until BannerLoader creates the first
     * view.
     */
    public BannerHolder(Activity activity, String str, RelativeLayout relativeLayout) {
        adUnitId = str;
        bannerLoaded = false;
        layout = relativeLayout;
        this.activity = activity;
    }
}
