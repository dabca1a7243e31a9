// Stand-in for libGDX's ParallelAction: acts all its actions each frame until every one is done.
package r1;

public class ParallelAction extends actions.Action {
    public final u1.a_2<q1.a_2> actions = new u1.a_2<>(true, 4);
    private boolean complete;

    public ParallelAction() {}

    public void addAction(q1.a_2 action) {
        actions.e(action);
        if (a != null) action.d(a);
    }

    @Override public boolean a(float delta) {
        if (complete) return true;
        complete = true;
        u1.Pool pool = c;
        c = null;
        try {
            for (int i = 0, n = actions.p; i < n && a != null; i++) {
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
        for (int i = 0; i < actions.p; i++) actions.get(i).c();
    }

    @Override public void a() {
        super.a();
        actions.clear();
    }

    @Override public void d(q1.b_2 actor) {
        for (int i = 0; i < actions.p; i++) actions.get(i).d(actor);
        super.d(actor);
    }
}
