// Stand-in for libGDX's Image under a readable name (ui.ColorRect): s1.d_2 with readable members reaching the same
// state: background = the drawable Q (a drawable or region written to it is shown), needsLayout = I, scaling = K
// (scalingChanged marks a new one), sprite = R; markVisible is invalidate.
package ui;

import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ColorRect extends Image {
    public Object background;
    public final Image.Sampling sprite = sampling;
    public boolean needsLayout = true;
    public Scaling scaling;
    public boolean scalingChanged;
    private Object seenBackground;
    private boolean seenNeedsLayout = true;
    private Scaling seenScaling;

    public ColorRect(TextureRegion region) {
        super(region);
        scaling = seenScaling = K;
    }

    public ColorRect(TextureAtlas.AtlasRegion region) { this((TextureRegion) region); }

    @Override protected void syncAliases() {
        super.syncAliases();
        if (background != seenBackground) applyDrawable(background);
        seenBackground = background;
        if (scaling != seenScaling || scalingChanged) {
            if (scaling != null) {
                K = scaling;
                I = true;
            }
            scalingChanged = false;
        }
        scaling = seenScaling = K;
        if (needsLayout != seenNeedsLayout) I = needsLayout;
        needsLayout = seenNeedsLayout = I;
    }

    @Override protected void setDrawableOnly(BaseDrawable drawable) {
        super.setDrawableOnly(drawable);
        background = seenBackground = this.drawable;
    }

    private void applyDrawable(Object drawable) {
        if (drawable instanceof BaseDrawable) setDrawableOnly((BaseDrawable) drawable);
        else if (drawable instanceof TextureRegion) setDrawableOnly(new TextureRegionDrawable((TextureRegion) drawable));
        else if (drawable == null) setDrawableOnly(null);
    }

    @Override public void setScaling(Scaling scaling) {
        super.setScaling(scaling);
        this.scaling = seenScaling = scaling;
    }

    // invalidate under its readable name; either may be overridden.
    @Override public void invalidate() { markVisible(); }

    public void markVisible() {
        I = true;
        needsLayout = seenNeedsLayout = true;
    }

    public void setLayoutMode(int alignment) { setAlign(alignment); }

    public void setRegion(TextureRegion region) { setDrawable(region); }
}
