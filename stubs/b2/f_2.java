// Stand-in for Google Mobile Ads' AdSize (b2.f_2): a banner size in dp; a/b give its height/width in pixels.
package b2;

import android.content.Context;
import android.util.TypedValue;

public final class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 i = new f_2(320, 50);

    public final int width;
    public final int height;
    /** Set on anchored adaptive sizes. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getHeightInPixels. */
    public int a(Context context) {
        return toPixels(context, height);
    }

    /** getWidthInPixels. */
    public int b(Context context) {
        return toPixels(context, width);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).width == width && ((f_2) o).height == height;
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
