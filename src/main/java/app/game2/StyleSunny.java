/*
 * An ObjectStyle variant that turns a one-based number into a zero-based index plus a StyleNames
 * name.
 */
package app.game2;

public class StyleSunny extends ObjectStyle {
    public StyleSunny(int index) {
        // The key index is one less than the argument, so 3 maps to 2.
        super(index - 1, StyleNames.styleName(index));
    }
}
