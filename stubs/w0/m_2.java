// Stand-in for libGDX's Sprite (w0.m_2): a texture region with a size.
package w0;

public class m_2 extends graphics.Context {
    public float width;
    public float height;

    public m_2(graphics.Context region) {
        if (region != null) {
            setRegion(region);
            width = region.regionWidth;
            height = region.regionHeight;
        }
    }

    /** setSize */
    public void t(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
