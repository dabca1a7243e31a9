// Stand-in for libGDX's Scaling (u1.d0_2): how an image fits its source size into its bounds; a = fit, b = fill, c = stretch, d = none.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public class Scaling {
    public static final Scaling a = new Scaling("fit");
    public static final Scaling fill = new Scaling("fill");
    public static final Scaling stretch = new Scaling("stretch");
    public static final Scaling d = new Scaling("none");

    public final String name;

    private Scaling(String name) { this.name = name; }

    // apply(sourceWidth, sourceHeight, targetWidth, targetHeight): the scaled size.
    public Vector2 apply(float sw, float sh, float tw, float th) {
        Vector2 out = new Vector2();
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
