// Stand-in for libGDX's Group (q1.e_2): the same class as scene.Group, under the name most of the code uses.
package q1;

public class e_2 extends scene.Group {
    public e_2() {}
}
