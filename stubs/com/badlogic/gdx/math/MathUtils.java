// Stand-in for libGDX's MathUtils: clamps, rounding, degree trigonometry and a random with a settable seed.
package com.badlogic.gdx.math;

import java.util.Random;

public final class MathUtils {
    public static final float PI = 3.1415927f;
    public static final float degreesToRadians = PI / 180f;
    // The shared random; random.setSeed(...) makes runs repeatable.
    public static Random random = new Random();

    private MathUtils() {}

    public static float clamp(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Exact Math.cos and Math.sin; libGDX's cosDeg and sinDeg read a lookup table, so results
     * differ slightly.
     */
    public static float cosDeg(float degrees) { return (float) Math.cos(degrees * degreesToRadians); }

    public static float sinDeg(float degrees) { return (float) Math.sin(degrees * degreesToRadians); }

    public static int round(float value) { return (int) Math.floor(value + 0.5f); }

}
