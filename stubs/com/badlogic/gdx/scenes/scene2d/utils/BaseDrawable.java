// Stand-in for libGDX's BaseDrawable: a drawable's minimum size and padding; drawing records nothing.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Implements no Drawable interface, unlike libGDX's BaseDrawable.
 */
public class BaseDrawable {
    public float leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight;
    public String name;

    public BaseDrawable() {}

    // setMinWidth, setMinHeight
    public void setMinWidth(float width) { minWidth = width; }
    public void setMinHeight(float height) { minHeight = height; }

    // draw(batch, x, y, width, height): the batch records nothing.
    public void draw(Batch batch, float x, float y, float width, float height) {}

    @Override public String toString() { return name != null ? name : getClass().getSimpleName(); }
}
