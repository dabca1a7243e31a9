// Stand-in for Google Mobile Ads' AdSize: a banner size in dp; getHeightInPixels/getWidthInPixels give it in pixels.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

public final class AdSize {
    public final int width;
    public final int height;
    /** Set on anchored adaptive sizes. */
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getHeightInPixels. */
    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    /** getWidthInPixels. */
    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    /**
     * A plain dp-to-pixel conversion; the SDK also turns FULL_WIDTH (-1) and AUTO_HEIGHT (-2) into
     * screen-based sizes.
     */
    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
