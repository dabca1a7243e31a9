// Stand-in for the Mobile Ads flag registry (ads.AdsFlags): the known flags; with no flag service here, each keeps
// its default value.
package ads;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag<Boolean> initializationEnabled = new AdsFlag<>(Boolean.TRUE);

    // init: there is no flag service to read from.
    public static void init(Context context) {
    }

    public <T> T get(AdsFlag<T> flag) {
        return flag.defaultValue;
    }
}
