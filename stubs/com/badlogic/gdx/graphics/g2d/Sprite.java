// Stand-in for libGDX's Sprite: a texture region with a size.
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
    public float width;
    public float height;

    public Sprite(TextureRegion region) {
        // A null region gives an empty sprite here; libGDX's constructor throws for it.
        if (region != null) {
            setRegion(region);
            width = region.regionWidth;
            height = region.regionHeight;
        }
    }

    /** setSize */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
