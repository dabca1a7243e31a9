// Stand-in for libGDX's SpriteBatch (w0.n_2): keeps its colour, blend functions and shader, and counts draws; draws nothing.
package w0;

import com.badlogic.gdx.utils.Disposable;

public class n_2 implements graphics.Batch, Disposable {
    public int blendSrc = 770;
    /** blendDstFunc */
    public int x = 771;
    public int blendSrcAlpha = 770;
    public int blendDstAlpha = 771;
    public i1.j_2 shader;
    public boolean drawing;
    public int renderCalls;
    public final float[] color = {1, 1, 1, 1};

    public n_2() {
    }

    @Override
    public void begin() {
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
    public void draw(graphics.Context region, float x, float y, float width, float height) {
        renderCalls++;
    }

    @Override
    public void x(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
        blendSrc = srcColor;
        x = dstColor;
        blendSrcAlpha = srcAlpha;
        blendDstAlpha = dstAlpha;
    }

    @Override
    public void l(i1.j_2 shader) {
        this.shader = shader;
    }

    @Override
    public void dispose() {
        shader = null;
    }
}
