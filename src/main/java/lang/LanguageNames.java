/*
 * Maps a variant number to its display name.
 */
package lang;

// Names of the app variants, indexed by GameCore.language (0 is the plain game; the code knows
// variants up to 10). GameCore.getLocalizedText puts the lower-cased name in the middle of a text
// key, "<app key>.<name>.<key>", before it falls back to "standard.<key>".
public final class LanguageNames {

    private LanguageNames() {
    }

    public static String nameOf(int variant) {
        // Negative numbers throw; there is no upper bound here.
        if (variant < 0) {
            throw new IllegalArgumentException("variant " + variant);
        }
        // 0 gives "Base"; any positive value is appended, e.g. 3 gives "Variant3".
        return variant == 0 ? "Base" : "Variant" + variant;
    }
}
