// Stand-in for libGDX's TextureRegionDrawable: a region, sized by the region.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TextureRegionDrawable extends BaseDrawable {
    public TextureRegion region;

    public TextureRegionDrawable() {}

    public TextureRegionDrawable(TextureRegion region) { setRegion(region); }

    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        // A null region or batch is skipped; libGDX's version calls batch.draw without checks.
        if (region != null && batch != null) batch.draw(region, x, y, width, height);
    }

    public void setRegion(TextureRegion region) {
        this.region = region;
        if (region != null) {
            minWidth = region.getRegionWidth();
            minHeight = region.getRegionHeight();
        }
    }
}
