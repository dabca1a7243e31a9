// Stand-in for libGDX's NinePatchDrawable: a nine-patch, sized by its region.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public class NinePatchDrawable extends BaseDrawable {
    public NinePatch patch;

    public NinePatchDrawable(NinePatch patch) {
        this.patch = patch;
        if (patch.region != null) {
            minWidth = patch.region.getRegionWidth();
            minHeight = patch.region.getRegionHeight();
        }
    }

    /**
     * Stretches the whole region over the box, unlike libGDX, which draws nine slices with fixed
     * corners.
     */
    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        if (patch.region != null && batch != null) batch.draw(patch.region, x, y, width, height);
    }
}
