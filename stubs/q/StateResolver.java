// Stand-in for the unboxed-enum helper under a readable name (q.StateResolver): ordinal and resolve are q.h_2.c.
package q;

import support.UnboxedEnums;

public final class StateResolver {
    private StateResolver() {}

    public static int ordinal(int value) { return UnboxedEnums.ordinal(value); }
    public static int resolve(int value) { return UnboxedEnums.ordinal(value); }
}
