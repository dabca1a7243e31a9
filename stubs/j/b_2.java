// Stand-in for the compiler's string-concatenation helper (j.b_2): a(s, i) = s followed by i.
package j;

public final class b_2 {
    private b_2() {}

    public static String a(String s, int i) { return s + i; }
}
