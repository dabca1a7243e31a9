// Stand-in for the Mobile Ads client logger (j2.f1_2): h = error, l = warning, each with the exception.
package logging;

import android.util.Log;

public final class AdsClientLogger {
    public static final String TAG = "Ads";

    private AdsClientLogger() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
