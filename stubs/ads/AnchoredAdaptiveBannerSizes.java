// Stand-in for the Mobile Ads anchored adaptive banner size helper: the size for a width and orientation.
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

public final class AnchoredAdaptiveBannerSizes {
    public static final int LANDSCAPE = 2;

    private AnchoredAdaptiveBannerSizes() {
    }

    /** Height grows with the width, kept between minHeightDp and 15% (at most 90 dp) of the screen height in that orientation. */
    public static AdSize getAnchoredAdaptiveBannerAdSize(Context context, int widthDp, int minHeightDp, int orientation) {
        int screenHeightDp = screenHeightDp(context, orientation);
        if (screenHeightDp <= 0 || widthDp <= 0) {
            return new AdSize(0, 0);
        }
        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
        int height;
        if (widthDp > 655) {
            height = Math.round(widthDp / 728.0f * 90.0f);
        } else if (widthDp > 632) {
            height = 81;
        } else if (widthDp > 526) {
            height = Math.round(widthDp / 468.0f * 60.0f);
        } else if (widthDp > 432) {
            height = 68;
        } else {
            height = Math.round(widthDp / 320.0f * 50.0f);
        }
        return new AdSize(widthDp, Math.max(Math.min(height, maxHeight), minHeightDp));
    }

    private static int screenHeightDp(Context context, int orientation) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        if (m.density <= 0) {
            return -1;
        }
        int longSide = Math.max(m.widthPixels, m.heightPixels);
        int shortSide = Math.min(m.widthPixels, m.heightPixels);
        int px = orientation == LANDSCAPE ? shortSide : longSide;
        return Math.round(px / m.density);
    }
}
