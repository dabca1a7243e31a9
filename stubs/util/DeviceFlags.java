// Stand-in for a Mobile Ads device flag (util.DeviceFlags): off unless switched on.
package util;

public final class DeviceFlags {
    private static volatile boolean enabled;

    private DeviceFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
