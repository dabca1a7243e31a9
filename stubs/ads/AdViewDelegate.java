// Stand-in for the Mobile Ads banner's internal delegate: holds the unit id, size, listener and the ad manager client, and loads.
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdViewDelegate {
    public final AdManagerClient adManager = new AdManagerClient();

    private final Handler ui = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    private AdRequest lastRequest;
    private int requestCount;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    /** Sends the request; no ad service answers, so the listener hears "no fill" on the UI thread. */
    public void load(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (adManager.destroyed) {
            return;
        }
        lastRequest = request;
        requestCount++;
        adManager.loading = true;
        ui.post(() -> {
            if (adManager.destroyed || !adManager.loading) {
                return;
            }
            adManager.loading = false;
            AdListener l = listener;
            if (l != null) {
                l.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
