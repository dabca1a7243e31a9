// Stand-in for libGDX's Matrix4: a 4x4 matrix, column-major as libGDX keeps it.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    // A 2D scale and translation: x' = sx * x + tx, y' = sy * y + ty.
    public Matrix4 setScaleTranslate(float sx, float sy, float tx, float ty) {
        idt();
        val[0] = sx; val[5] = sy; val[12] = tx; val[13] = ty;
        return this;
    }
}
