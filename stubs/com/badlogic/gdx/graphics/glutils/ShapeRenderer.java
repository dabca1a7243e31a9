// Stand-in for libGDX's ShapeRenderer: the debug shape drawer actors get; keeps its shape type and colour, draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.graphics.Color;

public class ShapeRenderer implements Disposable {
    /** color */
    public final Color color = new Color(1f, 1f, 1f, 1f);
    /** current shape type (0 point, 1 line, 2 filled), -1 before begin */
    public int shapeType = -1;
    public int shapes;

    /** set(shapeType) */
    public void set(int type) {
        shapeType = type;
    }

    /** rect(x, y, originX, originY, width, height, scaleX, scaleY, degrees) */
    public void rect(float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float degrees) {
        // Only counts; libGDX throws IllegalStateException when rect comes before begin.
        shapes++;
    }

    @Override
    public void dispose() {
        shapeType = -1;
    }
}
