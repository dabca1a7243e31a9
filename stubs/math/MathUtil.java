// Stand-in for libGDX's MathUtils under a readable name: delegates to l1.g.
package math;

import com.badlogic.gdx.math.MathUtils;

public final class MathUtil {
    private MathUtil() {}

    public static int clamp(int value, int min, int max) { return MathUtils.clamp(value, min, max); }
    public static float clampFloat(float value, float min, float max) { return MathUtils.clamp(value, min, max); }
    public static int roundToInt(float value) { return MathUtils.round(value); }
}
