/*
 * An ObjectStyle variant constructed from a one-based number, with its name looked up in
 * StyleNames.
 */
package app.game2;

public class StyleContrast extends ObjectStyle {

    public StyleContrast(int i) {
        // The super index is i-1 while StyleNames.styleName gets i, e.g. 1 gives 0.
        super(i-1, StyleNames.styleName(i));
    }
}
