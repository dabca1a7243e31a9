/*
 * An ObjectStyle variant whose constructor turns a one-based number into the superclass index and
 * name.
 */
package app.game2;

public class StyleShadow extends ObjectStyle {

    public StyleShadow(int i) {
        // The key index is one below i; styleName receives i itself, e.g. 2 gives 1.
        super(i-1, StyleNames.styleName(i));
    }
}
