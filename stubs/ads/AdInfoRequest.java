// Stand-in for the Mobile Ads app-info signal request (ads.AdInfoRequest): a context and a config with a label.
package ads;

import android.content.Context;

public final class AdInfoRequest {
    public final Context context;
    public final Config config;

    public AdInfoRequest(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public static final class Config {
        public final String label;

        public Config(String label) {
            this.label = label;
        }
    }
}
