// Stand-in for the Mobile Ads InitializationStatus the init listener receives (status.InitStatus).
package status;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.MobileAdsSettingManager;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class InitStatus implements InitializationStatus {
    /** The adapters' states as the settings service reported them. */
    public static final int FROM_ADAPTERS = 0;
    /** Initialisation is unavailable this session; ads may be requested at any time. */
    public static final int UNAVAILABLE = 1;

    public final int kind;
    private final Map<String, String> adapters;

    public InitStatus(MobileAdsSettingManager manager, int kind) {
        this.kind = kind;
        Map<String, String> map = new LinkedHashMap<>();
        if (kind == UNAVAILABLE) {
            map.put("com.google.android.gms.ads.MobileAds", "READY: SDK initialization functionality unavailable");
        } else {
            map.putAll(manager.getAdapterStatuses());
        }
        this.adapters = Collections.unmodifiableMap(map);
    }

    @Override
    public String toString() {
        return "InitStatus" + adapters;
    }
}
