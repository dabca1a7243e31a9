// Stand-in for libGDX's TextureRegionDrawable (t1.m_2): a region, sized by the region.
package t1;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class m_2 extends b_2 {
    public TextureRegion region;

    public m_2() {}

    public m_2(TextureRegion region) { setRegion(region); }

    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        if (region != null && batch != null) batch.draw(region, x, y, width, height);
    }

    public void setRegion(TextureRegion region) {
        this.region = region;
        if (region != null) {
            minWidth = region.getRegionWidth();
            minHeight = region.getRegionHeight();
        }
    }
}
