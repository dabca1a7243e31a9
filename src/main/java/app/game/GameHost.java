package app.game;

import android.app.Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GameHost {
    public final String name;
    public final Activity activity;
    // The loaded interstitial, or null.
    public InterstitialAd assetManager;

    /**
     * Posts an AdLoadTask for this host to the activity's UI thread.
     */
    public static void runOnUi(GameHost gameHost) {
        gameHost.activity.runOnUiThread(new AdLoadTask(gameHost));
    }

    public GameHost(Activity activity, String name) {
        this.name = name;
        this.activity = activity;
    }

}
