// Stand-in for the compiler's string-concatenation helper: startWith(s) = a StringBuilder starting with s.
package strings;

public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder startWith(String start) { return new StringBuilder(start); }
}
