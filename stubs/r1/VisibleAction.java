// Stand-in for libGDX's VisibleAction: shows or hides the target.
package r1;

public class VisibleAction extends actions.Action {
    public boolean visible;

    @Override public boolean a(float delta) {
        if (b instanceof scene.Actor) ((scene.Actor) b).setVisible(visible);
        else b.v = visible;
        return true;
    }
}
