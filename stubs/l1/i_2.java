// Stand-in for libGDX's Matrix4 (l1.i_2): a column-major 4x4 matrix in a.
package l1;

public class i_2 {
    public final float[] a = new float[16];

    public i_2() { idt(); }

    public i_2 idt() {
        java.util.Arrays.fill(a, 0);
        a[0] = a[5] = a[10] = a[15] = 1;
        return this;
    }

    // A 2D scale and translation: x' = sx * x + tx, y' = sy * y + ty.
    public i_2 setScaleTranslate(float sx, float sy, float tx, float ty) {
        idt();
        a[0] = sx; a[5] = sy; a[12] = tx; a[13] = ty;
        return this;
    }
}
