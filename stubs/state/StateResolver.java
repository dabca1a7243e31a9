// Stand-in for the unboxed-enum helper under a readable name (state.StateResolver): resolve is q.h_2.c.
package state;

import support.UnboxedEnums;

public final class StateResolver {
    private StateResolver() {}

    public static int resolve(int value) { return UnboxedEnums.ordinal(value); }
}
