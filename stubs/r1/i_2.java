// Stand-in for libGDX's RemoveActorAction (r1.i_2): takes its target out of its parent.
package r1;

public class i_2 extends actions.Action {
    private boolean removed;

    @Override public boolean a(float delta) {
        if (!removed) {
            removed = true;
            if (b != null) b.b0();
        }
        return true;
    }

    @Override public void c() { removed = false; }
}
