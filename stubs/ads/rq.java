// Stand-in for the Mobile Ads banner's internal delegate (ads.rq): holds the unit id, size, listener and the client i, and loads.
package ads;

import android.os.Handler;
import android.os.Looper;

import b2.c_2;
import b2.e_2;
import b2.f_2;
import b2.l_2;

public class rq {
    public final zo i = new zo();

    private final Handler ui = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private f_2 adSize;
    private c_2 listener;
    private e_2 lastRequest;
    private int requestCount;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public e_2 getLastRequest() {
        return lastRequest;
    }

    /** Sends the request; no ad service answers, so the listener hears "no fill" on the UI thread. */
    public void load(e_2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (i.destroyed) {
            return;
        }
        lastRequest = request;
        requestCount++;
        i.loading = true;
        ui.post(() -> {
            if (i.destroyed || !i.loading) {
                return;
            }
            i.loading = false;
            c_2 l = listener;
            if (l != null) {
                l.c(l_2.noFill());
            }
        });
    }
}
