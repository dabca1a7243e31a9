// Stand-in for the string-concatenation helper under a readable name (format.TextBuffers): the same as c.b_2.a.
package format;

import strings.StringBuilders;

public final class TextBuffers {
    private TextBuffers() {}

    public static StringBuilder start(String start) { return StringBuilders.startWith(start); }
}
