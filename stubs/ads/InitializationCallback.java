// Stand-in for the Mobile Ads internal initialization callback (ads.InitializationCallback): hands the adapters' states to the manager.
package ads;

import java.util.Map;

public final class InitializationCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete(Map<String, String> adapterStatuses) {
        manager.onInitialized(adapterStatuses);
    }
}
