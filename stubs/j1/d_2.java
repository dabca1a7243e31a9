// Stand-in for libGDX's GLInterceptor (j1.d_2): a GL20 that counts the calls made through it and passes them on.
package j1;

import com.badlogic.gdx.math.FloatCounter;

public class d_2 implements v0.f_2 {
    /** drawCalls, textureBindings, calls, shaderSwitches */
    public int a;
    public int b;
    public int c;
    public int d;
    /** vertexCount */
    public final FloatCounter e = new FloatCounter();
    public final v0.f_2 gl;

    public d_2(v0.f_2 gl) {
        this.gl = gl instanceof d_2 ? ((d_2) gl).gl : gl;
    }

    @Override
    public void j(float red, float green, float blue, float alpha) {
        c++;
        if (gl != null) gl.j(red, green, blue, alpha);
    }

    @Override
    public void c0(int mask) {
        c++;
        if (gl != null) gl.c0(mask);
    }

    @Override
    public void b(int location, float x, float y, float z, float w) {
        c++;
        if (gl != null) gl.b(location, x, y, z, w);
    }
}
