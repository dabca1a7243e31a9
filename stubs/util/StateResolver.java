// Stand-in for the unboxed-enum helper under a readable name (util.StateResolver): ordinal is q.h_2.c.
package util;

import support.UnboxedEnums;

public final class StateResolver {
    private StateResolver() {}

    public static int ordinal(int value) { return UnboxedEnums.ordinal(value); }
}
