// Stand-in for the Mobile Ads settings manager under its obfuscated name (f3.uq): b() = the one instance, b = its lock, c = its settings service.
package ads;

import ads.MobileAdsSettingManager;

public class MobileAdsSettingManagerBase {
    public final Object b = new Object();
    /** Set with MobileAdsSettingManager.service by ensureService; both name one service. */
    public MobileAdsSettingManager.Service c;

    protected MobileAdsSettingManagerBase() {
    }

    public static MobileAdsSettingManagerBase b() {
        return MobileAdsSettingManager.getInstance();
    }
}
