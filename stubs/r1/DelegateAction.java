// Stand-in for libGDX's DelegateAction: wraps one action.
package r1;

import com.badlogic.gdx.utils.Pool;

public abstract class DelegateAction extends actions.Action {
    public q1.a_2 action;

    public void setAction(q1.a_2 action) { this.action = action; }

    protected abstract boolean delegate(float delta);

    @Override public final boolean a(float delta) {
        Pool pool = c;
        c = null;
        try {
            return delegate(delta);
        } finally {
            c = pool;
        }
    }

    @Override public void c() { if (action != null) action.c(); }

    @Override public void reset() {
        super.reset();
        action = null;
    }

    @Override public void d(q1.b_2 actor) {
        if (action != null) action.d(actor);
        super.d(actor);
    }

    @Override public void e(q1.b_2 target) {
        if (action != null) action.e(target);
        super.e(target);
    }
}
