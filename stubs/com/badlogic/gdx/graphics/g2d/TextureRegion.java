// Stand-in for libGDX's TextureRegion: a rectangle of a texture.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    public Texture texture;
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeight;

    public TextureRegion() {
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        setRegion(texture, x, y, width, height);
    }

    public TextureRegion(TextureRegion region) {
        setRegion(region);
    }

    /**
     * Stores pixels only; libGDX derives u, v, u2, v2 from the texture, failing on a null one.
     */
    public void setRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
    }

    public void setRegion(TextureRegion region) {
        setRegion(region.texture, region.regionX, region.regionY, region.regionWidth, region.regionHeight);
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
