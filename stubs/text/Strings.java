// Stand-in for the string-concatenation helper under a readable name (text.Strings): appends four parts in order.
package text;

public final class Strings {
    private Strings() {}

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }
}
