// Stand-in for a Mobile Ads device flag (util.DeviceFlags): no such flag is set on this device, so it reads off.
package util;

public final class DeviceFlags {
    private DeviceFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
