// Stand-in for the Mobile Ads SDK's client logger: info, warning and error under the "Ads" tag, the last two with the exception.
package logging;

import android.util.Log;

public final class AdsClientLogger {
    public static final String TAG = "Ads";

    private AdsClientLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
