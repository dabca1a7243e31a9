// Stand-in for libGDX's Batch: what actors draw through; the stand-in's batches record state and draw nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Only the calls used here; libGDX's Batch declares many more.
 */
public interface Batch {
    void begin();

    void end();

    boolean isDrawing();

    void setColor(float red, float green, float blue, float alpha);

    void draw(TextureRegion region, float x, float y, float width, float height);

    /** setBlendFunctionSeparate(srcColor, dstColor, srcAlpha, dstAlpha) */
    void setBlendFunctionSeparate(int srcColor, int dstColor, int srcAlpha, int dstAlpha);

    /** setShader (null for the default one) */
    void setShader(ShaderProgram shader);
}
