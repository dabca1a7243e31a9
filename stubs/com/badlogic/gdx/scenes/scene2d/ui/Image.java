// Stand-in for libGDX's Image: shows a drawable within its bounds, placed by its scaling and alignment (laid out
// again before the next draw when needsLayout is set). Drawing records nothing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
    public BaseDrawable drawable;
    public Scaling scaling = Scaling.stretch;
    public boolean needsLayout = true;
    public int align = Align.center;
    public float imageX, imageY, imageWidth, imageHeight;
    public final Sampling sampling = new Sampling();            // how the region is sampled

    // Sampling options of the image's region: smooth = linear filtering.
    public static class Sampling {
        public boolean smooth;
    }

    public Image() {}

    public Image(TextureRegion region) { this(region == null ? null : new TextureRegionDrawable(region)); }

    public Image(NinePatch patch) { this(new NinePatchDrawable(patch)); }

    public Image(BaseDrawable drawable) {
        setDrawableOnly(drawable);
        setSize(getPrefWidth(), getPrefHeight());
    }

    protected void setDrawableOnly(BaseDrawable drawable) {
        if (this.drawable == drawable) return;
        this.drawable = drawable;
        invalidate();
    }

    // invalidate: lays the drawable out again before the next draw.
    public void invalidate() { needsLayout = true; }

    public void setDrawable(BaseDrawable drawable) { setDrawableOnly(drawable); }

    public void setDrawable(TextureRegion region) { setDrawableOnly(region == null ? null : new TextureRegionDrawable(region)); }

    public void setAlign(int alignment) {
        align = alignment;
        invalidate();
    }

    public void setScaling(Scaling scaling) {
        if (scaling == null) throw new IllegalArgumentException("scaling cannot be null.");
        this.scaling = scaling;
        invalidate();
    }

    public float getPrefWidth() { return drawable == null ? 0 : drawable.minWidth; }
    public float getPrefHeight() { return drawable == null ? 0 : drawable.minHeight; }

    // layout: places the drawable in the bounds by the scaling and alignment.
    public void layout() {
        needsLayout = false;
        if (drawable == null) return;
        Vector2 size = scaling.apply(drawable.minWidth, drawable.minHeight, width, height);
        imageWidth = size.x;
        imageHeight = size.y;
        if ((align & Align.left) != 0) imageX = 0;
        else if ((align & Align.right) != 0) imageX = (int) (width - imageWidth);
        else imageX = (int) (width / 2 - imageWidth / 2);
        if ((align & Align.top) != 0) imageY = (int) (height - imageHeight);
        else if ((align & Align.bottom) != 0) imageY = 0;
        else imageY = (int) (height / 2 - imageHeight / 2);
    }

    @Override public void sizeChanged() {
        super.sizeChanged();
        invalidate();
    }

    @Override protected void drawSelf(Batch batch, float parentAlpha) {
        if (needsLayout) layout();
        if (drawable == null) return;
        if (batch != null) batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // This stub always draws axis-aligned and ignores rotation. libGDX's Image hands a
        // TransformDrawable the origin, scale and rotation whenever the image is scaled or
        // rotated.
        drawable.draw(batch, x + imageX, y + imageY, imageWidth * scaleX, imageHeight * scaleY);
    }

    @Override public String toString() { return (name != null ? name + " " : "") + "Image: " + drawable; }
}
