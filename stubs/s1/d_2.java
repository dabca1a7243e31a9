// Stand-in for libGDX's Image (s1.d_2): shows a drawable Q within its bounds; K = scaling, I = needs layout,
// u0 = alignment, x0 = the drawable from a region. Drawing records nothing.
package s1;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class d_2 extends scene.Actor {
    public t1.b_2 Q;                           // drawable
    public Scaling K = Scaling.stretch;              // scaling
    public boolean I = true;                   // needs layout
    public int align = u1.Align.center;
    public float imageX, imageY, imageWidth, imageHeight;
    public final a_2 R = new a_2();            // how the region is sampled

    // Sampling options of the image's region: h = smooth (linear) filtering; also readable as smooth.
    public static class a_2 {
        public boolean h;
        public boolean smooth;
        private boolean seen;

        public boolean isSmooth() {
            if (smooth != seen) h = smooth;
            smooth = seen = h;
            return h;
        }
    }

    public d_2() {}

    public d_2(TextureRegion region) { this(region == null ? null : new t1.m_2(region)); }

    public d_2(NinePatch patch) { this(new t1.j_2(patch)); }

    public d_2(t1.b_2 drawable) {
        setDrawableOnly(drawable);
        l0(getPrefWidth(), getPrefHeight());
    }

    protected void setDrawableOnly(t1.b_2 drawable) {
        if (Q == drawable) return;
        Q = drawable;
        invalidate();
    }

    // invalidate: lays the drawable out again before the next draw.
    public void invalidate() { I = true; }

    public void setDrawable(t1.b_2 drawable) { setDrawableOnly(drawable); }

    // setDrawable(region)
    public void x0(TextureRegion region) { setDrawableOnly(region == null ? null : new t1.m_2(region)); }

    // setAlign
    public void u0(int alignment) {
        align = alignment;
        invalidate();
    }

    // setScaling
    public void w0(Scaling scaling) { setScaling(scaling); }

    public void setScaling(Scaling scaling) {
        if (scaling == null) throw new IllegalArgumentException("scaling cannot be null.");
        K = scaling;
        invalidate();
    }

    public float getPrefWidth() { return Q == null ? 0 : Q.minWidth; }
    public float getPrefHeight() { return Q == null ? 0 : Q.minHeight; }

    // layout: places the drawable in the bounds by the scaling and alignment.
    public void layout() {
        I = false;
        if (Q == null) return;
        Vector2 size = K.apply(Q.minWidth, Q.minHeight, z, A);
        imageWidth = size.x;
        imageHeight = size.y;
        if ((align & u1.Align.left) != 0) imageX = 0;
        else if ((align & u1.Align.right) != 0) imageX = (int) (z - imageWidth);
        else imageX = (int) (z / 2 - imageWidth / 2);
        if ((align & u1.Align.top) != 0) imageY = (int) (A - imageHeight);
        else if ((align & u1.Align.bottom) != 0) imageY = 0;
        else imageY = (int) (A / 2 - imageHeight / 2);
    }

    @Override public void r0() {
        super.r0();
        invalidate();
    }

    @Override protected void drawSelf(Batch batch, float parentAlpha) {
        R.isSmooth();
        if (I) layout();
        if (Q == null) return;
        if (batch != null) batch.setColor(G.r, G.g, G.b, G.alphaValue() * parentAlpha);
        Q.draw(batch, x + imageX, y + imageY, imageWidth * D, imageHeight * E);
    }

    @Override public String toString() { return (t != null ? t + " " : "") + "Image: " + Q; }
}
