// Stand-in for the compiler's helper for unboxed enums: an enum value v is stored as ordinal + 1 (0 = null);
// ordinal(v) = its ordinal, values(n) = the values 1..n.
package support;

public final class UnboxedEnums {
    private UnboxedEnums() {}

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
