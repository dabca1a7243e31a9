// Stand-in for the unboxed-enum helper under a readable name (state.StateResolver): resolve is q.h_2.c.
package state;

public final class StateResolver {
    private StateResolver() {}

    public static int resolve(int value) { return q.h_2.c(value); }
}
