/*
 * An ObjectStyle variant made from a one-based element number, passing its StyleNames name to
 * ObjectStyle.
 */
package app.game2;

public class StyleStandard extends ObjectStyle {
    public StyleStandard(int element) {
        // The key index is one less than the element, so element 1 maps to index 0.
        super(element - 1, StyleNames.styleName(element));
    }
}
