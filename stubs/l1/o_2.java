// Stand-in for libGDX's Vector interface (l1.o_2): set, add and scale.
package l1;

public interface o_2 {
    // set
    o_2 a(o_2 v);
    // add
    o_2 b(o_2 v);
    // scl
    o_2 c(float scalar);
}
