/*
 * An ObjectStyle variant taking a one-based number and forwarding its StyleNames name to the
 * superclass.
 */
package app.game2;

public class StyleBrilliant extends ObjectStyle {

    public StyleBrilliant(int i) {
        // The index is shifted down by one and the name is not: i=3 gives index 2.
        super(i - 1, StyleNames.styleName(i));
    }
}
