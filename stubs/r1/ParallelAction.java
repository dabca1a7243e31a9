// Stand-in for libGDX's ParallelAction: acts all its actions each frame until every one is done.
package r1;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ParallelAction extends actions.Action {
    public final Array<q1.a_2> actions = new Array<>(true, 4);
    private boolean complete;

    public ParallelAction() {}

    public void addAction(q1.a_2 action) {
        actions.e(action);
        if (a != null) action.d(a);
    }

    @Override public boolean a(float delta) {
        if (complete) return true;
        complete = true;
        Pool pool = c;
        c = null;
        try {
            for (int i = 0, n = actions.size; i < n && a != null; i++) {
                q1.a_2 current = actions.get(i);
                if (current.a != null && !current.a(delta)) complete = false;
                if (a == null) return true;
            }
            return complete;
        } finally {
            c = pool;
        }
    }

    @Override public void c() {
        complete = false;
        for (int i = 0; i < actions.size; i++) actions.get(i).c();
    }

    @Override public void reset() {
        super.reset();
        actions.clear();
    }

    @Override public void d(q1.b_2 actor) {
        for (int i = 0; i < actions.size; i++) actions.get(i).d(actor);
        super.d(actor);
    }
}
