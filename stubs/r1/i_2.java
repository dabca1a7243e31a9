// Stand-in for libGDX's hide action (r1.i_2, what u1.j_2.j() gives): makes its target invisible; the
// actor stays in its group, so the code can show it again.
package r1;

public class i_2 extends actions.Action {
    @Override public boolean a(float delta) {
        if (b instanceof scene.Actor) ((scene.Actor) b).setVisible(false);
        else if (b != null) b.v = false;
        return true;
    }
}
