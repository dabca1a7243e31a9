// Stand-in for libGDX's Bezier: the control points and a scratch vector (tmp).
package com.badlogic.gdx.math;

import com.badlogic.gdx.utils.Array;

public class Bezier {
    public final Array<Vector> points = new Array<>(true, 4);
    public Vector tmp;

    public Bezier() {}

    public Bezier(Vector2... points) { set(points); }

    public Bezier set(Vector2... points) {
        // libGDX throws GdxRuntimeException here, not IllegalArgumentException.
        if (points.length < 2 || points.length > 4) throw new IllegalArgumentException("Only first, second and third degree Bezier curves are supported.");
        if (tmp == null) tmp = new Vector2();
        this.points.clear();
        for (Vector2 point : points) this.points.add(point);
        return this;
    }
}
