// Stand-in for Google Mobile Ads' InterstitialAd (k2.a_2): a = load (answers "no fill"), b = setFullScreenContentCallback, d = show.
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b2.e_2;
import b2.k_2;
import b2.l_2;
import resources.Resource;

public final class a_2 extends Resource {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static volatile int requestCount;

    private k_2 callback;
    private boolean shown;

    private a_2() {
    }

    /** load: no ad service answers, so the callback hears "no fill" on the UI thread. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new IllegalArgumentException("AdUnitId cannot be null.");
        }
        if (request == null) {
            throw new IllegalArgumentException("AdRequest cannot be null.");
        }
        if (loadCallback == null) {
            throw new IllegalArgumentException("LoadCallback cannot be null.");
        }
        requestCount++;
        UI.post(() -> loadCallback.a(l_2.noFill()));
    }

    public static int getRequestCount() {
        return requestCount;
    }

    @Override
    public void b(k_2 callback) {
        this.callback = callback;
    }

    /** show: an ad is shown once; a second show fails. With nothing drawn it is dismissed at once. */
    @Override
    public void d(Activity activity) {
        k_2 cb = callback;
        boolean again = shown;
        shown = true;
        UI.post(() -> {
            if (cb == null) {
                return;
            }
            if (again) {
                cb.b(new b2.a_2(1, "The ad has already been shown.", l_2.DOMAIN));
                return;
            }
            cb.c();
            cb.a();
        });
    }
}
