// Stand-in for libGDX's Interpolation under a readable name (geometry.Easing): the same curves as l1.f_2.
package geometry;

import com.badlogic.gdx.math.Interpolation;

public final class Easing {
    public static final Interpolation EASE_IN_OUT = Interpolation.sine;
    public static final Interpolation EASE_OUT = Interpolation.pow2Out;

    private Easing() {}
}
