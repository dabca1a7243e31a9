// Stand-in for libGDX's GLProfiler: holds the interceptor that wraps the graphics' GL, and whether it is enabled.
package com.badlogic.gdx.graphics.profiling;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidGraphics;

public class GLProfiler {
    /** the GL interceptor */
    public final GLInterceptor glInterceptor;
    /** enabled */
    public boolean enabled;

    public GLProfiler(Graphics graphics) {
        // Graphics other than AndroidGraphics give an interceptor with no GL.
        glInterceptor = new GLInterceptor(graphics instanceof AndroidGraphics ? ((AndroidGraphics) graphics).gl20 : null);
    }
}
