// Stand-in for libGDX's Vector2.
package com.badlogic.gdx.math;

public class Vector2 implements Vector {
    public float x, y;

    public Vector2() {}
    public Vector2(float x, float y) { this.x = x; this.y = y; }
    public Vector2(Vector2 v) { x = v.x; y = v.y; }

    @Override public Vector2 set(Vector v) { Vector2 w = (Vector2) v; x = w.x; y = w.y; return this; }
    @Override public Vector2 add(Vector v) { Vector2 w = (Vector2) v; x += w.x; y += w.y; return this; }
    @Override public Vector2 scl(float s) { x *= s; y *= s; return this; }

    public Vector2 set(Vector2 v) { x = v.x; y = v.y; return this; }
    public Vector2 set(float x, float y) { this.x = x; this.y = y; return this; }

    @Override public String toString() { return "(" + x + "," + y + ")"; }
    /**
     * libGDX compares float bits, so there NaN equals NaN and -0 differs from 0.
     */
    @Override public boolean equals(Object other) { return other instanceof Vector2 && ((Vector2) other).x == x && ((Vector2) other).y == y; }
    @Override public int hashCode() { return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y); }
}
