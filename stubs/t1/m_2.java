// Stand-in for libGDX's TextureRegionDrawable (t1.m_2): a region, sized by the region.
package t1;

public class m_2 extends b_2 {
    public graphics.Context region;

    public m_2() {}

    public m_2(graphics.Context region) { setRegion(region); }

    @Override public void draw(w0.a_2 batch, float x, float y, float width, float height) {
        if (region != null && batch != null) batch.draw(region, x, y, width, height);
    }

    public void setRegion(graphics.Context region) {
        this.region = region;
        if (region != null) {
            minWidth = region.getRegionWidth();
            minHeight = region.getRegionHeight();
        }
    }
}
