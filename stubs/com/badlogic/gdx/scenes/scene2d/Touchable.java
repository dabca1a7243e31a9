// Stand-in for libGDX's Touchable: the Actor.touchable value the code names (an int here).
package com.badlogic.gdx.scenes.scene2d;

public final class Touchable {
    /**
     * Only DISABLED exists here; libGDX's Touchable is an enum that also holds enabled and
     * childrenOnly.
     */
    public static final int DISABLED = Actor.TOUCHABLE_DISABLED;

    private Touchable() {}
}
