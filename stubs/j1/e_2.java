// Stand-in for libGDX's GLProfiler (j1.e_2): holds the interceptor (b) that wraps the graphics' GL, and whether it is enabled (d).
package j1;

public class e_2 {
    /** the GL interceptor */
    public final d_2 b;
    /** enabled */
    public boolean d;

    public e_2(n0.e_2 graphics) {
        b = new d_2(graphics instanceof s0.l_2 ? ((s0.l_2) graphics).i : null);
    }
}
