// Stand-in for libGDX's Rectangle under a readable name: the same class as l1.l_2.
package geometry;

public class Rect extends l1.l_2 {
    public Rect() {}
    public Rect(float x, float y, float width, float height) { super(x, y, width, height); }
}
