// Stand-in for libGDX's Scaling (u1.d0_2): how an image fits its source size into its bounds; a = fit, b = fill, c = stretch, d = none.
package u1;

public class d0_2 {
    public static final d0_2 a = new d0_2("fit");
    public static final d0_2 b = new d0_2("fill");
    public static final d0_2 c = new d0_2("stretch");
    public static final d0_2 d = new d0_2("none");

    public final String name;

    private d0_2(String name) { this.name = name; }

    // apply(sourceWidth, sourceHeight, targetWidth, targetHeight): the scaled size.
    public l1.m_2 apply(float sw, float sh, float tw, float th) {
        l1.m_2 out = new l1.m_2();
        switch (name) {
            case "fit": {
                float scale = th / tw > sh / sw ? tw / sw : th / sh;
                return out.set(sw * scale, sh * scale);
            }
            case "fill": {
                float scale = th / tw > sh / sw ? th / sh : tw / sw;
                return out.set(sw * scale, sh * scale);
            }
            case "stretch": return out.set(tw, th);
            default: return out.set(sw, sh);
        }
    }

    @Override public String toString() { return name; }
}
