/*
 * An ObjectStyle variant, built from a one-based number that it passes down with its StyleNames
 * name.
 */
package app.game2;

public class StyleAbstract extends ObjectStyle {

    public StyleAbstract(int i) {
        // The key index is i-1 while the style name uses i, so i=1 gives index 0.
        super(i-1, StyleNames.styleName(i));
    }
}
