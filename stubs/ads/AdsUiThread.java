// Stand-in for the Mobile Ads UI-thread handler holder (ads.AdsUiThread).
package ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsUiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AdsUiThread() {
    }
}
