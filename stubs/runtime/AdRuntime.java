// Stand-in for the Mobile Ads runtime singleton (runtime.AdRuntime): holds the ads utilities.
package runtime;

import util.AdUtil;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final AdUtil adUtil = new AdUtil();

    private AdRuntime() {
    }
}
