// Stand-in for the compiler's string-concatenation helper (c.b_2): a(s) = a StringBuilder starting with s.
package c;

public final class b_2 {
    private b_2() {}

    public static StringBuilder a(String start) { return new StringBuilder(start); }
}
