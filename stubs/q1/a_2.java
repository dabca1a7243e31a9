// Stand-in for libGDX's scene2d Action (q1.a_2): a = actor, b = target, c = pool.
package q1;

import com.badlogic.gdx.utils.Pool;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a_2 implements Pool.Poolable {
    public b_2 a;
    public b_2 b;
    public Pool c;

    // act(delta): true when the action is done.
    public abstract boolean a(float delta);

    // restart
    public void c() {}

    // setActor; with null the action goes back to its pool.
    public void d(b_2 actor) {
        a = actor;
        if (b == null) e(actor);
        if (actor == null && c != null) {
            Pool pool = c;
            c = null;
            pool.free(this);
        }
    }

    // setTarget
    public void e(b_2 target) { b = target; }

    // reset
    @Override public void reset() {
        a = null;
        b = null;
        c = null;
        c();
    }

    @Override public String toString() {
        String name = getClass().getSimpleName();
        return name.endsWith("Action") ? name.substring(0, name.length() - 6) : name;
    }
}
