// Stand-in for libGDX's NinePatchDrawable (t1.j_2): a nine-patch, sized by its region.
package t1;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public class j_2 extends b_2 {
    public NinePatch patch;

    public j_2(NinePatch patch) {
        this.patch = patch;
        if (patch.region != null) {
            minWidth = patch.region.getRegionWidth();
            minHeight = patch.region.getRegionHeight();
        }
    }

    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        if (patch.region != null && batch != null) batch.draw(patch.region, x, y, width, height);
    }
}
