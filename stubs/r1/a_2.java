// Stand-in for libGDX's AlphaAction (r1.a_2): fades the target's colour alpha to j.
package r1;

import com.badlogic.gdx.graphics.Color;

public class a_2 extends p_2 {
    public float j;                 // end alpha
    public Color color;
    private float start;

    @Override public void f() {
        if (color == null) color = b.G;
        start = color.alphaValue();
    }

    @Override public void g(float percent) {
        color.alphaValue();
        float alpha = percent == 0 ? start : percent == 1 ? j : start + (j - start) * percent;
        color.set(color.r, color.g, color.b, alpha);
    }

    @Override public void reset() {
        super.reset();
        color = null;
    }
}
