// Stand-in for libGDX's GLInterceptor: a GL20 that counts the calls made through it and passes them on.
package com.badlogic.gdx.graphics.profiling;

import com.badlogic.gdx.math.FloatCounter;
import com.badlogic.gdx.graphics.GL20;

public class GLInterceptor implements GL20 {
    /** drawCalls, textureBindings, calls, shaderSwitches */
    public int drawCalls;
    public int textureBindings;
    public int calls;
    public int shaderSwitches;
    /** vertexCount */
    public final FloatCounter vertexCount = new FloatCounter();
    public final GL20 gl;

    public GLInterceptor(GL20 gl) {
        // Unwraps a nested interceptor so calls reach the inner GL once; libGDX's interceptor
        // keeps the GL it is given.
        this.gl = gl instanceof GLInterceptor ? ((GLInterceptor) gl).gl : gl;
    }

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
        calls++;
        if (gl != null) gl.glClearColor(red, green, blue, alpha);
    }

    @Override
    public void glClear(int mask) {
        calls++;
        if (gl != null) gl.glClear(mask);
    }

    @Override
    public void glUniform4f(int location, float x, float y, float z, float w) {
        calls++;
        if (gl != null) gl.glUniform4f(location, x, y, z, w);
    }
}
