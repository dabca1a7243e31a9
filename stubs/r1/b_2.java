// Stand-in for libGDX's ColorAction (r1.b_2): turns the colour m (the target's by default) into n.
package r1;

import com.badlogic.gdx.graphics.Color;

public class b_2 extends p_2 {
    public Color m;                          // the colour changed
    public final Color n = new Color();     // end colour
    private float startR, startG, startB, startA;

    @Override public void f() {
        if (m == null) m = b.G;
        startR = m.r;
        startG = m.g;
        startB = m.b;
        startA = m.alphaValue();
    }

    @Override public void g(float percent) {
        if (percent == 0) m.set(startR, startG, startB, startA);
        else if (percent == 1) m.i(n);
        else m.set(startR + (n.r - startR) * percent, startG + (n.g - startG) * percent,
                startB + (n.b - startB) * percent, startA + (n.alphaValue() - startA) * percent);
    }

    @Override public void reset() {
        super.reset();
        m = null;
    }
}
