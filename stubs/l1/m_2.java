// Stand-in for libGDX's Vector2 (l1.m_2): o = x, p = y.
package l1;

public class m_2 implements o_2 {
    public float o, p;

    public m_2() {}
    public m_2(float x, float y) { o = x; p = y; }
    public m_2(m_2 v) { o = v.o; p = v.p; }

    @Override public m_2 a(o_2 v) { m_2 w = (m_2) v; o = w.o; p = w.p; return this; }
    @Override public m_2 b(o_2 v) { m_2 w = (m_2) v; o += w.o; p += w.p; return this; }
    @Override public m_2 c(float s) { o *= s; p *= s; return this; }

    // set(Vector2)
    public m_2 f(m_2 v) { o = v.o; p = v.p; return this; }
    public m_2 set(float x, float y) { o = x; p = y; return this; }

    @Override public String toString() { return "(" + o + "," + p + ")"; }
    @Override public boolean equals(Object other) { return other instanceof m_2 && ((m_2) other).o == o && ((m_2) other).p == p; }
    @Override public int hashCode() { return Float.floatToIntBits(o) * 31 + Float.floatToIntBits(p); }
}
