// Stand-in for the compiler's string-concatenation helper (m.d_2): a(s, t) = s followed by t.
package m;

public final class d_2 {
    private d_2() {}

    public static String a(String s, String t) { return s + t; }
}
