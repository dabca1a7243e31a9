// Stand-in for libGDX's Touchable under a readable name: the int values of q1.b_2.u.
package util;

public final class TouchMode {
    public static final int ENABLED = 1, DISABLED = 2, CHILDREN_ONLY = 3;

    private TouchMode() {}
}
