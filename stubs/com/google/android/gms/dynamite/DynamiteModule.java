// Stand-in for Play services' DynamiteModule: the local and remote module versions (0: not present).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** getLocalVersion: the version bundled with the app under ModuleDescriptor, or 0. */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor",
                    false, context.getClassLoader());
            // MODULE_ID is never compared with moduleId here, unlike DynamiteModule, which answers
            // 0 when the descriptor's id does not match.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    /** getRemoteVersion: no Play services module provider exists here, so no remote module is found. */
    public static int getRemoteVersion(Context context, String moduleId) {
        return 0;
    }
}
