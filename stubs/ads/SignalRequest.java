// Stand-in for the Mobile Ads signal request (ads.SignalRequest): its config lists the signal entries.
package ads;

import java.util.ArrayList;

public final class SignalRequest {
    public final Config config;

    public SignalRequest(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final ArrayList<String> entries;

        public Config(ArrayList<String> entries) {
            this.entries = entries;
        }
    }
}
