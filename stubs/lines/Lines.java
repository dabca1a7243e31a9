// Stand-in for the string-concatenation helper under a readable name (lines.Lines): a StringBuilder of a then b.
package lines;

public final class Lines {
    private Lines() {}

    public static StringBuilder start(String a, String b) { return c.b_2.a(a).append(b); }
}
