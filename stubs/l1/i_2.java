// Stand-in for libGDX's Matrix4 (l1.i_2): a column-major 4x4 matrix in a.
package l1;

public class i_2 {
    public final float[] val = new float[16];

    public i_2() { idt(); }

    public i_2 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    // A 2D scale and translation: x' = sx * x + tx, y' = sy * y + ty.
    public i_2 setScaleTranslate(float sx, float sy, float tx, float ty) {
        idt();
        val[0] = sx; val[5] = sy; val[12] = tx; val[13] = ty;
        return this;
    }
}
