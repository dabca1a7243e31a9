// Stand-in for libGDX's Touchable under a readable name: the q1.b_2.u value the code names.
package com.badlogic.gdx.scenes.scene2d;

public final class Touchable {
    public static final int DISABLED = Actor.TOUCHABLE_DISABLED;

    private Touchable() {}
}
