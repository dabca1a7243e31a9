// Stand-in for libGDX's BaseDrawable (t1.b_2): a drawable's minimum size and padding; drawing records nothing.
package t1;

import com.badlogic.gdx.graphics.g2d.Batch;

public class b_2 {
    public float leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight;
    public String name;

    public b_2() {}

    // setMinWidth, setMinHeight
    public void e(float width) { minWidth = width; }
    public void h(float height) { minHeight = height; }

    // draw(batch, x, y, width, height): the batch records nothing.
    public void draw(Batch batch, float x, float y, float width, float height) {}

    @Override public String toString() { return name != null ? name : getClass().getSimpleName(); }
}
