// Stand-in for libGDX's Touchable under a readable name: the q1.b_2.u value the code names.
package util;

public final class TouchMode {
    public static final int DISABLED = q1.b_2.TOUCHABLE_DISABLED;

    private TouchMode() {}
}
