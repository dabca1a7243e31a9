// Stand-in for libGDX's Bezier (ads.bo0): a = the control points, b = a scratch vector.
package ads;

public class bo0 {
    public final u1.a_2<l1.o_2> a = new u1.a_2<>(true, 4);
    public l1.o_2 b;

    public bo0() {}

    public bo0(l1.m_2... points) { set(points); }

    public bo0 set(l1.m_2... points) {
        if (points.length < 2 || points.length > 4) throw new IllegalArgumentException("Only first, second and third degree Bezier curves are supported.");
        if (b == null) b = new l1.m_2();
        a.clear();
        for (l1.m_2 point : points) a.e(point);
        return this;
    }
}
