// Stand-in for libGDX's SpriteBatch (w0.n_2): keeps its colour, blend functions, shader and matrices, and counts draws; draws nothing.
package w0;

public class n_2 implements graphics.Batch, u1.h_2 {
    public int blendSrc = 770;
    /** blendDstFunc */
    public int x = 771;
    public int blendSrcAlpha = 770;
    public int blendDstAlpha = 771;
    public i1.j_2 shader;
    public boolean drawing;
    public int renderCalls;
    public final float[] color = {1, 1, 1, 1};
    public final com.badlogic.gdx.math.Matrix4 projection = new com.badlogic.gdx.math.Matrix4();
    public final com.badlogic.gdx.math.Matrix4 transform = new com.badlogic.gdx.math.Matrix4();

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
    public void setProjectionMatrix(com.badlogic.gdx.math.Matrix4 projection) {
        this.projection.set(projection);
    }

    @Override
    public void setTransformMatrix(com.badlogic.gdx.math.Matrix4 transform) {
        this.transform.set(transform);
    }

    @Override
    public com.badlogic.gdx.math.Matrix4 getTransformMatrix() {
        return transform;
    }

    @Override
    public void a() {
        shader = null;
    }
}
