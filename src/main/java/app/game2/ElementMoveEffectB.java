package app.game2;

public class ElementMoveEffectB extends ObjectKey {
    public ElementMoveEffectB(int index) {
        // The key index is one less than the argument, so 3 maps to 2.
        super(index - 1, StyleNames.styleName(index));
    }
}
