// Stand-in for the string-concatenation helper under a readable name (strings.StringHelper): the same as c.b_2.a.
package strings;

public final class StringHelper {
    private StringHelper() {}

    public static StringBuilder startWith(String start) { return StringBuilders.startWith(start); }
}
