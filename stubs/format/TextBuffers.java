// Stand-in for the string-concatenation helper under a readable name (format.TextBuffers): the same as c.b_2.a.
package format;

public final class TextBuffers {
    private TextBuffers() {}

    public static StringBuilder start(String start) { return c.b_2.a(start); }
}
