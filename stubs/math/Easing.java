// Stand-in for libGDX's Interpolation under a readable name (math.Easing): the same curves as l1.f_2.
package math;

import com.badlogic.gdx.math.Interpolation;

public class Easing extends Interpolation {
    public static final Easing linear = new Easing(Interpolation.a);
    public static final Easing smooth = new Easing(Interpolation.b);

    private final Interpolation curve;

    public Easing(Interpolation curve) { this.curve = curve; }

    @Override public float apply(float alpha) { return curve.apply(alpha); }
}
