// Stand-in for libGDX's SpriteDrawable: a sprite, sized by the sprite.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteDrawable extends BaseDrawable {
    public Sprite sprite;

    public SpriteDrawable(Sprite sprite) {
        this.sprite = sprite;
        minWidth = sprite.width;
        minHeight = sprite.height;
    }

    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        // A null batch is skipped; libGDX's SpriteDrawable would throw.
        if (batch != null) batch.draw(sprite, x, y, width, height);
    }
}
