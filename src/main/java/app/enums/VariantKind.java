/*
 * Converts a stored variant key to its ordinal by delegating to UnboxedEnums.ordinal; it holds no
 * state.
 */
package app.enums;

import support.UnboxedEnums;

// The app variant GameCore.variant holds, stored as its ordinal plus 1.
public final class VariantKind {
    public static int ordinal(int kind) {
        return UnboxedEnums.ordinal(kind);
    }
}
