// Stand-in for libGDX's AndroidGraphics: screen size (b, c_4), safe insets, GL handles, frame delta (m) and fps (q).
package s0;

import android.util.DisplayMetrics;

public class l_2 implements n0.e_2 {
    /** width and height in pixels */
    public int b;
    public int c_4;
    /** safe insets: d_4 left, e top, f bottom, g right */
    public float d_4;
    public float e;
    public float f;
    public float g;
    /** GL20 and GL30 (no GL30 here) */
    public v0.f_2 i;
    public v0.f_2 j;
    /** delta time of the current frame in seconds */
    public float m;
    /** frames per second, counted each second */
    public float q;
    /** pixels per centimetre */
    public float w;
    public float x;

    private long lastFrame = -1;
    private long fpsStart = -1;
    private int frames;

    public l_2(DisplayMetrics metrics) {
        i = new GL20();
        b = metrics.widthPixels;
        c_4 = metrics.heightPixels;
        w = metrics.xdpi / 2.54f;
        x = metrics.ydpi / 2.54f;
    }

    /** Starts a frame at the given uptime (ms): sets the delta time and counts the fps. */
    void frame(long now) {
        m = lastFrame < 0 ? 0 : (now - lastFrame) / 1000f;
        lastFrame = now;
        if (fpsStart < 0) fpsStart = now;
        frames++;
        if (now - fpsStart >= 1000) {
            q = frames * 1000f / (now - fpsStart);
            frames = 0;
            fpsStart = now;
        }
    }

    /** After a pause the first frame has no delta. */
    void resetTime() {
        lastFrame = -1;
    }
}
