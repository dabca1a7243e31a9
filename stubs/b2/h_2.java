// Stand-in for Google Mobile Ads' AdView (b2.h_2): the banner view the game adds to its layout.
package b2;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
