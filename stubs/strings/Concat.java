// Stand-in for the compiler's string-concatenation helper: concat(s, t) = s followed by t.
package strings;

public final class Concat {
    private Concat() {}

    public static String concat(String s, String t) { return s + t; }
}
