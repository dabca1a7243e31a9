// Stand-in for libGDX's Interpolation under a readable name (geometry.Easing): the same curves as l1.f_2.
package geometry;

public final class Easing {
    public static final l1.f_2 EASE_IN_OUT = l1.f_2.e;
    public static final l1.f_2 EASE_OUT = l1.f_2.g_3;

    private Easing() {}
}
