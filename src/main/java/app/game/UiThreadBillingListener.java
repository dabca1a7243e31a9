package app.game;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UiThreadBillingListener implements OnInitializationCompleteListener {
    public final AdHolder host;

    @Override
    public void onInitializationComplete(InitializationStatus error) {
        // The error is not forwarded, and work is posted to the UI thread.
        host.adLayer.activity.runOnUiThread(new AdReadyTask(host.adLayer));
    }

    public UiThreadBillingListener(AdHolder host) {
        this.host=host;
    }
}
