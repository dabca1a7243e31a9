// Stand-in for a number formatter under a readable name (utils.Formatter): a whole number as text, grouped by thousands when asked.
package utils;

public final class Formatter {
    private Formatter() {}

    public static String format(long value, boolean grouped) {
        return grouped ? String.format(java.util.Locale.US, "%,d", value) : Long.toString(value);
    }
}
