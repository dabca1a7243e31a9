// Stand-in for the Mobile Ads client logger (j2.f1_2): h = error, l = warning, each with the exception.
package j2;

import android.util.Log;

public final class f1_2 {
    public static final String TAG = "Ads";

    private f1_2() {
    }

    public static void h(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void l(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
