// Stand-in for libGDX's Interpolation under a readable name (math.Easing): the same curves as l1.f_2.
package math;

public class Easing extends l1.f_2 {
    public static final Easing linear = new Easing(l1.f_2.a);
    public static final Easing smooth = new Easing(l1.f_2.b);

    private final l1.f_2 curve;

    public Easing(l1.f_2 curve) { this.curve = curve; }

    @Override public float a(float alpha) { return curve.a(alpha); }
}
