// Stand-in for Play services' Wrappers.packageManager: of(context) wraps its package manager.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class PackageManagerWrapper {
    private final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper of(Context context) {
        return new PackageManagerWrapper(context);
    }

    public boolean isInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
