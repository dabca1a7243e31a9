// Stand-in for libGDX's RotateToAction (r1.l_2): turns the target to the rotation end.
package r1;

public class l_2 extends p_2 {
    public float start, end;

    @Override public void f() { start = b.F; }

    @Override public void g(float percent) {
        float rotation = percent == 0 ? start : percent == 1 ? end : start + (end - start) * percent;
        b.i0(rotation);
    }
}
