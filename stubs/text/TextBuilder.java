// Stand-in for the string-concatenation helper under a readable name (text.TextBuilder): the same as c.b_2.a.
package text;

import strings.StringBuilders;

public final class TextBuilder {
    private TextBuilder() {}

    public static StringBuilder start(String start) { return StringBuilders.startWith(start); }
}
