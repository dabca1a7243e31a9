// Stand-in for libGDX's NinePatch: a region cut into 3x3 parts by its splits, with pads; scalable, drawn by nothing.
package com.badlogic.gdx.graphics.g2d;

public class NinePatch {
    public final TextureRegion region;
    /** leftWidth, rightWidth, middleWidth */
    public float leftWidth;
    public float rightWidth;
    public float middleWidth;
    /** middleHeight, topHeight, bottomHeight */
    public float middleHeight;
    public float topHeight;
    public float bottomHeight;
    /** padLeft, padRight, padTop, padBottom (-1 when not set: the part sizes are used) */
    public float padLeft = -1;
    public float padRight = -1;
    public float padTop = -1;
    public float padBottom = -1;

    public NinePatch(TextureRegion region, int left, int right, int top, int bottom) {
        // Only the part sizes are stored here; libGDX's constructor also cuts the region into nine
        // sub-regions and builds their vertices.
        this.region = region;
        leftWidth = left;
        rightWidth = right;
        middleWidth = region.regionWidth - left - right;
        topHeight = top;
        bottomHeight = bottom;
        middleHeight = region.regionHeight - top - bottom;
    }

    /** scale(scaleX, scaleY) */
    public void scale(float scaleX, float scaleY) {
        leftWidth *= scaleX;
        rightWidth *= scaleX;
        middleWidth *= scaleX;
        topHeight *= scaleY;
        bottomHeight *= scaleY;
        middleHeight *= scaleY;
        if (padLeft != -1) padLeft *= scaleX;
        if (padRight != -1) padRight *= scaleX;
        if (padTop != -1) padTop *= scaleY;
        if (padBottom != -1) padBottom *= scaleY;
    }
}
