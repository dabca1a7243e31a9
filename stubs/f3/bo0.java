// Stand-in for libGDX's Bezier under the name f3.bo0: the same class as ads.bo0.
package f3;

public class bo0 extends ads.bo0 {
    public bo0(l1.m_2... points) { super(points); }
}
