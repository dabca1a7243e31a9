// Stand-in for libGDX's Game: an ApplicationListener that renders its current Screen (field a).
package n0;

public abstract class d_2 implements c_2 {
    public m_2 a;

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        if (a != null) {
            a.a(((s0.l_2) d.a_2.p).m);
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void f(int width, int height) {
    }
}
