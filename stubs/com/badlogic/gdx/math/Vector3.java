// Stand-in for libGDX's Vector3.
package com.badlogic.gdx.math;

public class Vector3 {
    public float x, y, z;

    public Vector3() {}

    public Vector3 set(float x, float y, float z) { this.x = x; this.y = y; this.z = z; return this; }

    // prj(Matrix4): multiplies by the matrix with the perspective divide.
    public Vector3 prj(Matrix4 matrix) {
        float[] m = matrix.val;
        float w = 1f / (x * m[3] + y * m[7] + z * m[11] + m[15]);
        float x = (this.x * m[0] + y * m[4] + z * m[8] + m[12]) * w;
        float y = (this.x * m[1] + this.y * m[5] + z * m[9] + m[13]) * w;
        float z = (this.x * m[2] + this.y * m[6] + this.z * m[10] + m[14]) * w;
        this.x = x; this.y = y; this.z = z;
        return this;
    }
}
