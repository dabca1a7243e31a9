// Stand-in for libGDX's Vector3 (l1.n_2): o = x, p = y, q = z.
package l1;

public class n_2 {
    public float o, p, q;

    public n_2() {}

    // set(x, y, z)
    public n_2 k(float x, float y, float z) { o = x; p = y; q = z; return this; }

    // prj(Matrix4): multiplies by the matrix with the perspective divide.
    public n_2 i(i_2 matrix) {
        float[] m = matrix.a;
        float w = 1f / (o * m[3] + p * m[7] + q * m[11] + m[15]);
        float x = (o * m[0] + p * m[4] + q * m[8] + m[12]) * w;
        float y = (o * m[1] + p * m[5] + q * m[9] + m[13]) * w;
        float z = (o * m[2] + p * m[6] + q * m[10] + m[14]) * w;
        o = x; p = y; q = z;
        return this;
    }
}
