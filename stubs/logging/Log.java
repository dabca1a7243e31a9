// Stand-in for the Mobile Ads SDK's logger used by the ads init step (logging.Log).
package logging;

public final class Log {
    public static final String TAG = "Ads";

    private Log() {
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void error(String message, Throwable t) {
        android.util.Log.e(TAG, message, t);
    }
}
