// Stand-in for libGDX's Scaling: how an image fits its source size into its bounds (fill or stretch).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.Vector2;

public class Scaling {
    public static final Scaling fill = new Scaling("fill");
    public static final Scaling stretch = new Scaling("stretch");

    public final String name;

    private Scaling(String name) { this.name = name; }

    // apply(sourceWidth, sourceHeight, targetWidth, targetHeight): the scaled size.
    public Vector2 apply(float sw, float sh, float tw, float th) {
        // A new Vector2 each call; libGDX returns one shared temporary vector.
        Vector2 out = new Vector2();
        switch (name) {
            case "fill": {
                float scale = th / tw > sh / sw ? th / sh : tw / sw;
                return out.set(sw * scale, sh * scale);
            }
            default: return out.set(tw, th);
        }
    }

    @Override public String toString() { return name; }
}
