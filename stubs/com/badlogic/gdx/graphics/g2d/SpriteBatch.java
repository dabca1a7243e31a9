// Stand-in for libGDX's SpriteBatch: keeps its colour, blend functions and shader, and counts draws; draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

public class SpriteBatch implements Batch, Disposable {
    public int blendSrc = 770;
    /** blendDstFunc */
    public int blendDstFunc = 771;
    public int blendSrcAlpha = 770;
    public int blendDstAlpha = 771;
    public ShaderProgram shader;
    public boolean drawing;
    public int renderCalls;
    public final float[] color = {1, 1, 1, 1};

    public SpriteBatch() {
    }

    @Override
    public void begin() {
        // No check for an open batch here; libGDX throws if begin is called while drawing.
        drawing = true;
        renderCalls = 0;
    }

    @Override
    public void end() {
        drawing = false;
    }

    @Override
    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void setColor(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        // Counts every draw here; libGDX's renderCalls counts flushes, each of which can cover
        // many draws.
        renderCalls++;
    }

    @Override
    public void setBlendFunctionSeparate(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
        blendSrc = srcColor;
        blendDstFunc = dstColor;
        blendSrcAlpha = srcAlpha;
        blendDstAlpha = dstAlpha;
    }

    @Override
    public void setShader(ShaderProgram shader) {
        this.shader = shader;
    }

    @Override
    public void dispose() {
        shader = null;
    }
}
