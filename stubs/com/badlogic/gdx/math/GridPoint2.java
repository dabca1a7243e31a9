// Stand-in for libGDX's GridPoint2.
package com.badlogic.gdx.math;

public class GridPoint2 {
    public int x, y;

    public GridPoint2() {}

    @Override public boolean equals(Object other) { return other instanceof GridPoint2 && ((GridPoint2) other).x == x && ((GridPoint2) other).y == y; }
    /**
     * libGDX's hash is 2809 higher.
     */
    @Override public int hashCode() { return x * 53 + y; }
}
