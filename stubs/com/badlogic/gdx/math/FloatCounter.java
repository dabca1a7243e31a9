// Stand-in for libGDX's FloatCounter (l1.c_2): e = the running total of the values counted (the drawing stand-ins
// count none), a() = reset.
package com.badlogic.gdx.math;

public class FloatCounter {
    public float total;

    // reset
    public void reset() {
        total = 0;
    }
}
