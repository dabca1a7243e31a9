// Stand-in for libGDX's MathUtils under a readable name: delegates to l1.g.
package math;

public final class MathUtil {
    private MathUtil() {}

    public static int clamp(int value, int min, int max) { return l1.g.b(value, min, max); }
    public static float clampFloat(float value, float min, float max) { return l1.g.a(value, min, max); }
    public static int roundToInt(float value) { return l1.g.h(value); }
}
