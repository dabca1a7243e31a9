// Stand-in for libGDX's GridPoint2 (l1.e_2): o = x, p = y.
package l1;

public class e_2 {
    public int o, p;

    public e_2() {}

    @Override public boolean equals(Object other) { return other instanceof e_2 && ((e_2) other).o == o && ((e_2) other).p == p; }
    @Override public int hashCode() { return o * 53 + p; }
}
