// Stand-in for libGDX's Interpolation: easing curves applied to a 0..1 progress.
package com.badlogic.gdx.math;

public abstract class Interpolation {
    public abstract float apply(float alpha);

    public static final Interpolation linear = new Interpolation() { public float apply(float t) { return t; } };
    public static final Interpolation smooth = new Interpolation() { public float apply(float t) { return t * t * (3 - 2 * t); } };
    public static final Interpolation smoother = new Interpolation() { public float apply(float t) { return t * t * t * (t * (t * 6 - 15) + 10); } };
    public static final Interpolation sine = new Interpolation() { public float apply(float t) { return (1 - (float) Math.cos(t * Math.PI)) / 2; } };
    public static final Interpolation pow2In = new Pow(2, 0);
    public static final Interpolation pow2Out = new Pow(2, 1);
    public static final Interpolation pow2 = new Pow(2, 2);
    public static final Interpolation pow3In = new Pow(3, 0);
    public static final Interpolation swingOut = new Interpolation() {
        public float apply(float t) { t--; return t * t * ((2 + 1) * t + 2) + 1; }
    };
    public static final Interpolation bounceOut = new Interpolation() {
        public float apply(float t) {
            // Four parabolic arcs split at fixed breakpoints, so t 0.2 gives 7.5625 * 0.04 =
            // 0.3025; libGDX's bounceOut builds its bounces from width and height tables, so
            // values between the ends differ, though both give 0 at 0 and 1 at 1.
            if (t < 1 / 2.75f) return 7.5625f * t * t;
            if (t < 2 / 2.75f) { t -= 1.5f / 2.75f; return 7.5625f * t * t + 0.75f; }
            if (t < 2.5 / 2.75) { t -= 2.25f / 2.75f; return 7.5625f * t * t + 0.9375f; }
            t -= 2.625f / 2.75f;
            return 7.5625f * t * t + 0.984375f;
        }
    };

    // Pow, PowIn (mode 0), PowOut (mode 1) and in-out Pow (mode 2).
    static final class Pow extends Interpolation {
        final int power, mode;

        Pow(int power, int mode) { this.power = power; this.mode = mode; }

        public float apply(float t) {
            if (mode == 0) return (float) Math.pow(t, power);
            if (mode == 1) return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
            if (t <= 0.5f) return (float) Math.pow(t * 2, power) / 2;
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }
}
