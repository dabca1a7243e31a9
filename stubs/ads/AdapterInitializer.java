// Stand-in for the Mobile Ads mediation adapter initializer singleton (ads.AdapterInitializer).
package ads;

import android.content.Context;

public final class AdapterInitializer {
    public static AdapterInitializer instance;

    private Context context;

    public AdapterInitializer() {
    }

    public void initialize(Context context, String appId) {
        synchronized (this) {
            if (this.context == null) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }
    }

}
