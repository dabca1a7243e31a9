// Stand-in for libGDX's Color (v0.a_2): a, b, c, d = red, green, blue, alpha.
package v0;

public class a_2 {
    public static final a_2 e = new a_2(1, 1, 1, 1);
    public static final a_2 f = new a_2(0.75f, 0.75f, 0.75f, 1);
    public static final a_2 g = new a_2(0.5f, 0.5f, 0.5f, 1);
    public static final a_2 h = new a_2(0.25f, 0.25f, 0.25f, 1);
    public static final a_2 i = new a_2(0, 0, 0, 1);
    public static final a_2 k = new a_2(0, 0, 0, 0);
    public static final a_2 y = new a_2(1, 0.843f, 0, 1);

    public float a, b, c, d;

    public a_2() {}

    public a_2(float r, float g, float b, float a) { h(r, g, b, a); }

    // Copy constructor (the callers hand it any Color).
    public a_2(Object color) { i((a_2) color); }

    // Reconciles a readable alias of the alpha (graphics.Color.alpha) with d; nothing to do here.
    protected void sync() {}

    // set(Color)
    public a_2 i(a_2 color) {
        color.sync();
        sync();
        a = color.a; b = color.b; c = color.c; d = color.d;
        synced();
        return this;
    }

    public a_2 set(a_2 color) { return i(color); }

    // set(r, g, b, a)
    public a_2 h(float r, float g, float b, float a) {
        sync();
        this.a = r; this.b = g; this.c = b; this.d = a;
        return c();
    }

    // mul(r, g, b, a)
    public a_2 b(float r, float g, float b, float a) {
        sync();
        this.a *= r; this.b *= g; this.c *= b; this.d *= a;
        return c();
    }

    // mul(value)
    public a_2 d(float value) {
        sync();
        a *= value; b *= value; c *= value; d *= value;
        return c();
    }

    // clamp
    public a_2 c() {
        a = clamp(a); b = clamp(b); c = clamp(c); d = clamp(d);
        synced();
        return this;
    }

    // Called after d changed through these methods.
    protected void synced() {}

    private static float clamp(float v) { return v < 0 ? 0 : (v > 1 ? 1 : v); }

    public float alphaValue() { sync(); return d; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof a_2)) return false;
        a_2 x = (a_2) o;
        return x.a == a && x.b == b && x.c == c && x.alphaValue() == alphaValue();
    }

    @Override public int hashCode() { return java.util.Objects.hash(a, b, c, d); }

    @Override public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (a * 255), (int) (b * 255), (int) (c * 255), (int) (d * 255));
    }
}
