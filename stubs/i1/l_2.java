// Stand-in for libGDX's ShapeRenderer (i1.l_2): the debug shape drawer actors get; keeps its shape type and colour, draws nothing.
package i1;

import com.badlogic.gdx.utils.Disposable;

public class l_2 implements Disposable {
    /** color */
    public final v0.a_2 t = new v0.a_2(1f, 1f, 1f, 1f);
    /** current shape type (0 point, 1 line, 2 filled), -1 before begin */
    public int shapeType = -1;
    public int shapes;

    /** set(shapeType) */
    public void l(int type) {
        shapeType = type;
    }

    /** rect(x, y, originX, originY, width, height, scaleX, scaleY, degrees) */
    public void i(float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float degrees) {
        shapes++;
    }

    @Override
    public void dispose() {
        shapeType = -1;
    }
}
