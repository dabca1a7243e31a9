// Stand-in for libGDX's Bezier (ads.bo0): a = the control points, b = a scratch vector; valueAt evaluates the curve.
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

    // valueAt(out, t): the point of the curve at t, by de Casteljau.
    public l1.m_2 valueAt(l1.m_2 out, float t) {
        int n = a.p;
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) { l1.m_2 p = (l1.m_2) a.get(i); xs[i] = p.o; ys[i] = p.p; }
        for (int k = n - 1; k > 0; k--) {
            for (int i = 0; i < k; i++) {
                xs[i] = xs[i] + (xs[i + 1] - xs[i]) * t;
                ys[i] = ys[i] + (ys[i + 1] - ys[i]) * t;
            }
        }
        return out.set(xs[0], ys[0]);
    }
}
