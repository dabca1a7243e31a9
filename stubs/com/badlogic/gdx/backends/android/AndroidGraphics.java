// Stand-in for libGDX's AndroidGraphics: screen size, safe insets, GL handles, frame delta and fps.
package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

public class AndroidGraphics implements Graphics {
    /** width and height in pixels */
    public int width;
    public int height;
    /** safe insets: left, top, bottom, right */
    public float safeInsetLeft;
    public float safeInsetTop;
    public float safeInsetBottom;
    public float safeInsetRight;
    /** GL20 and GL30 (no GL30 here) */
    public GL20 gl20;
    public GL20 gl30;
    /** delta time of the current frame in seconds */
    public float deltaTime;
    /** frames per second, counted each second */
    public float fps;
    /** pixels per centimetre */
    public float ppcX;
    public float ppcY;

    private long lastFrame = -1;
    private long fpsStart = -1;
    private int frames;

    public AndroidGraphics(DisplayMetrics metrics) {
        gl20 = new AndroidGL20();
        // Size is the display's, not the surface's as in libGDX.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        ppcX = metrics.xdpi / 2.54f;
        ppcY = metrics.ydpi / 2.54f;
    }

    /** Starts a frame at the given uptime (ms): sets the delta time and counts the fps. */
    void frame(long now) {
        deltaTime = lastFrame < 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        if (fpsStart < 0) fpsStart = now;
        frames++;
        if (now - fpsStart >= 1000) {
            fps = frames * 1000f / (now - fpsStart);
            frames = 0;
            fpsStart = now;
        }
    }

    /** After a pause the first frame has no delta. */
    void resetTime() {
        lastFrame = -1;
    }
}
