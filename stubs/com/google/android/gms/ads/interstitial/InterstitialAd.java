// Stand-in for Google Mobile Ads' InterstitialAd: load (answers "no fill"), setFullScreenContentCallback, show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;

public final class InterstitialAd {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static volatile int requestCount;

    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    /** load: no ad service answers, so the callback hears "no fill" on the UI thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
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
        // No main-thread check; the SDK rejects a load made off the UI thread.
        requestCount++;
        UI.post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /**
     * Not in the SDK; counts the loads that passed the null checks.
     */
    public static int getRequestCount() {
        return requestCount;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** show: an ad is shown once; a second show fails. With nothing drawn it is dismissed at once. */
    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        boolean again = shown;
        shown = true;
        UI.post(() -> {
            if (cb == null) {
                return;
            }
            if (again) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", LoadAdError.DOMAIN));
                return;
            }
            cb.onAdShowedFullScreenContent();
            cb.onAdDismissedFullScreenContent();
        });
    }
}
