// Stand-in for libGDX's Color: red, green, blue and alpha in r, g, b, a.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color LIGHT_GRAY = new Color(0.75f, 0.75f, 0.75f, 1);
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color GOLD = new Color(1, 0.843f, 0, 1);
    public static final Color labelColor = new Color(1, 1, 1, 1);
    public static final Color outlineColor = new Color(0, 0, 0, 1);

    public float r, g, b, a;

    public Color() {}

    public Color(float r, float g, float b, float a) { set(r, g, b, a); }

    // Copy constructor (the callers hand it any Color).
    public Color(Object color) { set((Color) color); }

    public Color set(Color color) {
        r = color.r; g = color.g; b = color.b; a = color.a;
        return this;
    }

    public Color set(float r, float g, float b, float a) {
        this.r = r; this.g = g; this.b = b; this.a = a;
        return clamp();
    }

    public Color mul(float r, float g, float b, float a) {
        this.r *= r; this.g *= g; this.b *= b; this.a *= a;
        return clamp();
    }

    public Color mul(float value) {
        r *= value; g *= value; b *= value; a *= value;
        return clamp();
    }

    public Color clamp() {
        r = clamp(r); g = clamp(g); b = clamp(b); a = clamp(a);
        return this;
    }

    private static float clamp(float v) { return v < 0 ? 0 : (v > 1 ? 1 : v); }

    /**
     * libGDX compares and hashes the packed 8-bit toIntBits value, so near colours are equal
     * there; this stub compares the raw floats.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof Color)) return false;
        Color x = (Color) o;
        return x.r == r && x.g == g && x.b == b && x.a == a;
    }

    @Override public int hashCode() { return java.util.Objects.hash(r, g, b, a); }

    @Override public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }
}
