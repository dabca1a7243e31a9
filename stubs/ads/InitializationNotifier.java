// Stand-in for the Mobile Ads runnable that tells an init listener the status (ads.InitializationNotifier).
package ads;

public final class InitializationNotifier implements Runnable {
    public final MobileAdsSettingManager manager;
    public final g2.b_2 listener;
    public final int kind;

    public InitializationNotifier(MobileAdsSettingManager manager, g2.b_2 listener, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        g2.a_2 status;
        synchronized (manager.lock) {
            // Each waiting listener hears once, whichever notifier reaches it first.
            if (!manager.listeners.remove(listener)) {
                return;
            }
            status = manager.initializationStatus;
        }
        listener.a(status);
    }
}
