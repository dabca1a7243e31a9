/*
 * Bridges the Mobile Ads initialisation callback to the banner: on completion it posts an
 * AdReadyTask for host.banner to that banner's activity, whatever status was reported.
 */
package app.game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final AdHolder host;

    @Override
    public void onInitializationComplete(InitializationStatus error) {
        // The error is not forwarded, and work is posted to the UI thread.
        host.banner.activity.runOnUiThread(new AdReadyTask(host.banner));
    }

    public AdsInitListener(AdHolder host) {
        this.host=host;
    }
}
