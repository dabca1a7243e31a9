// Stand-in for libGDX's AndroidGL20: the GL the backend hands out (Gdx.gl); it draws nothing and keeps the clear colour.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

public class AndroidGL20 implements GL20 {
    public final float[] clearColor = {0, 0, 0, 1};

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    /**
     * No-op, like glUniform4f; libGDX's forwards both to OpenGL ES.
     */
    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glUniform4f(int location, float x, float y, float z, float w) {
    }
}
