// Stand-in for libGDX's FloatCounter (l1.c_2): e = the running total of the values counted (the drawing stand-ins
// count none), a() = reset.
package l1;

public class c_2 {
    public float e;

    // reset
    public void a() {
        e = 0;
    }
}
