// Stand-in for libGDX's Rectangle under a readable name: the same class as l1.l_2.
package geometry;

import com.badlogic.gdx.math.Rectangle;

public class Rect extends Rectangle {
    public Rect() {}
    public Rect(float x, float y, float width, float height) { super(x, y, width, height); }
}
