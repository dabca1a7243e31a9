// Stand-in for the Mobile Ads utility class (util.AdUtil): isContextEligible = the context has an app with a package.
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AdUtil {
    public static boolean isContextEligible(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && info.packageName != null;
    }
}
