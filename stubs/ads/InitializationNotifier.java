// Stand-in for the Mobile Ads runnable that tells an init listener the status (ads.InitializationNotifier).
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationNotifier implements Runnable {
    public final MobileAdsSettingManager manager;
    public final OnInitializationCompleteListener listener;
    public final int kind;

    public InitializationNotifier(MobileAdsSettingManager manager, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        InitializationStatus status;
        synchronized (manager.lock) {
            // Each waiting listener hears once, whichever notifier reaches it first.
            if (!manager.listeners.remove(listener)) {
                return;
            }
            status = manager.initializationStatus;
        }
        listener.onInitializationComplete(status);
    }
}
