// Stand-in for libGDX's NinePatch (w0.e_2): a region cut into 3x3 parts by its splits, with pads; scalable, drawn by nothing.
package w0;

public class e_2 {
    public final graphics.Context region;
    /** leftWidth, rightWidth, middleWidth */
    public float k;
    public float l;
    public float m;
    /** middleHeight, topHeight, bottomHeight */
    public float n;
    public float o;
    public float p;
    /** padLeft, padRight, padTop, padBottom (-1 when not set: the part sizes are used) */
    public float t = -1;
    public float u = -1;
    public float v = -1;
    public float w = -1;

    public e_2(graphics.Context region, int left, int right, int top, int bottom) {
        this.region = region;
        k = left;
        l = right;
        m = region.regionWidth - left - right;
        o = top;
        p = bottom;
        n = region.regionHeight - top - bottom;
    }

    /** scale(scaleX, scaleY) */
    public void d(float scaleX, float scaleY) {
        k *= scaleX;
        l *= scaleX;
        m *= scaleX;
        o *= scaleY;
        p *= scaleY;
        n *= scaleY;
        if (t != -1) t *= scaleX;
        if (u != -1) u *= scaleX;
        if (v != -1) v *= scaleY;
        if (w != -1) w *= scaleY;
    }
}
