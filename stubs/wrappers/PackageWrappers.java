// Stand-in for Play services' Wrappers.packageManager (wrappers.PackageWrappers): of(context) wraps its package manager.
package wrappers;

import android.content.Context;

public final class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
