// Stand-in for libGDX's Color under a readable name: v0.a_2 whose alpha is also reachable as the field alpha.
package graphics;

public class Color extends com.badlogic.gdx.graphics.Color {
    public static final Color labelColor = new Color(1, 1, 1, 1);
    public static final Color outlineColor = new Color(0, 0, 0, 1);

    // The readable name of d; a write to either one is taken over by the other on the next use.
    public float alpha;
    private float seen;

    public Color() {}
    public Color(float r, float g, float b, float a) { super(r, g, b, a); }
    public Color(Object color) { super(color); }

    @Override protected void sync() {
        if (alpha != seen) a = alpha;
        alpha = seen = a;
    }

    @Override protected void synced() { alpha = seen = a; }
}
