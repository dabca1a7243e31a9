// Stand-in for libGDX's NinePatchDrawable (t1.j_2): a nine-patch, sized by its region.
package t1;

public class j_2 extends b_2 {
    public w0.e_2 patch;

    public j_2(w0.e_2 patch) {
        this.patch = patch;
        if (patch.region != null) {
            minWidth = patch.region.getRegionWidth();
            minHeight = patch.region.getRegionHeight();
        }
    }

    @Override public void draw(w0.a_2 batch, float x, float y, float width, float height) {
        if (patch.region != null && batch != null) batch.draw(patch.region, x, y, width, height);
    }
}
