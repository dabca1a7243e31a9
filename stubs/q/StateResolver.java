// Stand-in for the unboxed-enum helper under a readable name (q.StateResolver): ordinal and resolve are q.h_2.c.
package q;

public final class StateResolver {
    private StateResolver() {}

    public static int ordinal(int value) { return h_2.c(value); }
    public static int resolve(int value) { return h_2.c(value); }
}
