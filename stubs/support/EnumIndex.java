// Stand-in for the unboxed-enum helper under a readable name (support.EnumIndex): indexOf is q.h_2.c.
package support;

public final class EnumIndex {
    private EnumIndex() {}

    public static int indexOf(int value) { return UnboxedEnums.ordinal(value); }
}
