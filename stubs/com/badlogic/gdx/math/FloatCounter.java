// Stand-in for libGDX's FloatCounter: total is the running total of the values counted (the drawing stand-ins
// count none).
package com.badlogic.gdx.math;

public class FloatCounter {
    /**
     * Only the total; libGDX also tracks count, min, max and average.
     */
    public float total;

    public void reset() {
        total = 0;
    }
}
