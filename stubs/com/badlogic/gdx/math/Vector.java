// Stand-in for libGDX's Vector interface: set, add and scale.
package com.badlogic.gdx.math;

public interface Vector {
    // set
    Vector set(Vector v);
    // add
    Vector add(Vector v);
    // scl
    Vector scl(float scalar);
}
