// Stand-in for the Mobile Ads flag registry (ads.AdsFlags): the known flags and their current values.
package ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlags {
    public static final AdsFlag<Boolean> initializationEnabled = new AdsFlag<>("gads:init:enabled", Boolean.TRUE);

    private final Map<String, Object> values = new HashMap<>();
    private boolean loaded;

    public static void init(Context context) {
        synchronized (AdsClient.instance.flags) {
            AdsClient.instance.flags.loaded = true;
        }
    }

    public synchronized <T> T get(AdsFlag<T> flag) {
        @SuppressWarnings("unchecked")
        T value = (T) values.get(flag.key);
        return value != null ? value : flag.defaultValue;
    }

    public synchronized <T> void set(AdsFlag<T> flag, T value) {
        values.put(flag.key, value);
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }
}
