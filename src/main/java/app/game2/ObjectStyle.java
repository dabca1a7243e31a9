/*
 * Text source whose text is a key built once in the constructor from a fixed prefix and the
 * lower-cased object name; getText returns that same key every time.
 */
package app.game2;

import java.util.Locale;

public class ObjectStyle extends app.game.TextSource {
    public final String key;

    public ObjectStyle(int id, String name) {
        StringBuilder sb = new StringBuilder();
        // Lowercases with Locale.US so the key does not depend on the device locale; "Rock" gives
        // "objects-rock".
        this.key = sb.append("objects-").append(name.toLowerCase(Locale.US)).toString();
    }

    @Override
    public String getText() {
        return this.key;
    }
}
