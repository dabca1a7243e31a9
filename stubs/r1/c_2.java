// Stand-in for libGDX's DelayAction (r1.c_2): waits its duration, then runs its action (if any).
package r1;

public class c_2 extends DelegateAction {
    public float duration, time;

    public c_2() {}

    @Override protected boolean delegate(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        if (action == null) return true;
        return action.a(delta);
    }

    @Override public void c() {
        super.c();
        time = 0;
    }
}
