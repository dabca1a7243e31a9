// Stand-in for libGDX's Interpolation (l1.f_2): easing curves applied to a 0..1 progress.
package l1;

public abstract class f_2 {
    // apply(alpha)
    public abstract float a(float alpha);

    public static final f_2 a = new f_2() { public float a(float t) { return t; } };
    public static final f_2 b = new f_2() { public float a(float t) { return t * t * (3 - 2 * t); } };
    public static final f_2 c = new f_2() { public float a(float t) { t = t * t * (3 - 2 * t); return t * t * (3 - 2 * t); } };
    public static final f_2 d = new f_2() { public float a(float t) { return t * t * t * (t * (t * 6 - 15) + 10); } };
    public static final f_2 e = new f_2() { public float a(float t) { return (1 - (float) Math.cos(t * Math.PI)) / 2; } };
    public static final f_2 f = new Pow(2, 0);
    public static final f_2 g_3 = new Pow(2, 1);
    public static final f_2 h = new Pow(2, 2);
    public static final f_2 i = new Pow(3, 0);
    public static final f_2 j_3 = new f_2() {
        public float a(float t) { t--; return t * t * ((2 + 1) * t + 2) + 1; }
    };
    public static final f_2 k = new f_2() {
        public float a(float t) {
            if (t < 1 / 2.75f) return 7.5625f * t * t;
            if (t < 2 / 2.75f) { t -= 1.5f / 2.75f; return 7.5625f * t * t + 0.75f; }
            if (t < 2.5 / 2.75) { t -= 2.25f / 2.75f; return 7.5625f * t * t + 0.9375f; }
            t -= 2.625f / 2.75f;
            return 7.5625f * t * t + 0.984375f;
        }
    };

    // Pow, PowIn (mode 0), PowOut (mode 1) and in-out Pow (mode 2).
    static final class Pow extends f_2 {
        final int power, mode;

        Pow(int power, int mode) { this.power = power; this.mode = mode; }

        public float a(float t) {
            if (mode == 0) return (float) Math.pow(t, power);
            if (mode == 1) return (float) Math.pow(t - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
            if (t <= 0.5f) return (float) Math.pow(t * 2, power) / 2;
            return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
        }
    }
}
