// Stand-in for the compiler's string-concatenation helper: concat(s, i) = s followed by i.
package strings;

public final class ConcatInt {
    private ConcatInt() {}

    public static String concat(String s, int i) { return s + i; }
}
