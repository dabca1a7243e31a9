// Stand-in for the string-concatenation helper under a readable name (paths.PathHelper): the three parts joined.
package paths;

public final class PathHelper {
    private PathHelper() {}

    public static String join(String a, Object b, String c) { return a + b + c; }
}
