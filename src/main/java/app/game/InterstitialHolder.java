/*
 * Keeps the ad unit id and the activity for interstitials. loadOnUiThread posts an
 * InterstitialLoadTask, and interstitial starts null until something assigns it. The constructor
 * itself loads nothing.
 */
package app.game;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialHolder {
    public final String adUnitId;
    public final Activity activity;
    // The loaded interstitial, or null.
    public InterstitialAd interstitial;

    /**
     * Posts an InterstitialLoadTask for this host to the activity's UI thread.
     */
    public static void loadOnUiThread(InterstitialHolder gameHost) {
        gameHost.activity.runOnUiThread(new InterstitialLoadTask(gameHost));
    }

    public InterstitialHolder(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

}
