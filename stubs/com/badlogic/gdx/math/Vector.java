// Stand-in for libGDX's Vector interface: set, add and scale.
package com.badlogic.gdx.math;

public interface Vector {
    Vector set(Vector v);
    Vector add(Vector v);
    Vector scl(float scalar);
}
