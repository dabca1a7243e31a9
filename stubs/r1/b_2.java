// Stand-in for libGDX's ColorAction (r1.b_2): turns the colour m (the target's by default) into n.
package r1;

public class b_2 extends p_2 {
    public v0.a_2 m;                          // the colour changed
    public final v0.a_2 n = new v0.a_2();     // end colour
    private float startR, startG, startB, startA;

    @Override public void f() {
        if (m == null) m = b.G;
        startR = m.a;
        startG = m.b;
        startB = m.c;
        startA = m.alphaValue();
    }

    @Override public void g(float percent) {
        if (percent == 0) m.h(startR, startG, startB, startA);
        else if (percent == 1) m.i(n);
        else m.h(startR + (n.a - startR) * percent, startG + (n.b - startG) * percent,
                startB + (n.c - startB) * percent, startA + (n.alphaValue() - startA) * percent);
    }

    @Override public void reset() {
        super.reset();
        m = null;
    }
}
