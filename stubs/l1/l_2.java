// Stand-in for libGDX's Rectangle (l1.l_2): o = x, p = y, q = width, r = height.
package l1;

public class l_2 {
    public float o, p, q, r;

    public l_2() {}
    public l_2(float x, float y, float width, float height) { o = x; p = y; q = width; r = height; }

    // set(x, y, width, height)
    public l_2 b(float x, float y, float width, float height) { o = x; p = y; q = width; r = height; return this; }

    @Override public String toString() { return "[" + o + "," + p + "," + q + "," + r + "]"; }
}
