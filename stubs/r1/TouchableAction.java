// Stand-in for libGDX's TouchableAction: sets the target's touchability (1 enabled, 2 disabled, 3 children only).
package r1;

public class TouchableAction extends actions.Action {
    public int touchable;

    @Override public boolean a(float delta) {
        if (b instanceof scene.Actor) ((scene.Actor) b).setTouchMode(touchable);
        else b.u = touchable;
        return true;
    }
}
