// Stand-in for libGDX's Batch (w0.a_2): what actors draw through; the stand-in's batches record state and draw nothing.
package w0;

public interface a_2 {
    void begin();

    void end();

    boolean isDrawing();

    void setColor(float red, float green, float blue, float alpha);

    void draw(graphics.Context region, float x, float y, float width, float height);

    /** setBlendFunctionSeparate(srcColor, dstColor, srcAlpha, dstAlpha) */
    void x(int srcColor, int dstColor, int srcAlpha, int dstAlpha);

    /** setShader (null for the default one) */
    void l(i1.j_2 shader);
}
