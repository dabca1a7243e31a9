// Stand-in for the string-concatenation helper under a readable name (lines.Lines): a StringBuilder of a then b.
package lines;

import strings.StringBuilders;

public final class Lines {
    private Lines() {}

    public static StringBuilder start(String a, String b) { return StringBuilders.startWith(a).append(b); }
}
