// Stand-in for libGDX's SequenceAction (r1.o_2): acts its actions one after another.
package r1;

import com.badlogic.gdx.utils.Pool;

public class o_2 extends ParallelAction {
    private int index;

    public o_2() {}

    @Override public boolean a(float delta) {
        if (index >= actions.size) return true;
        Pool pool = c;
        c = null;
        try {
            if (actions.get(index).a(delta)) {
                if (a == null) return true;
                index++;
                if (index >= actions.size) return true;
            }
            return false;
        } finally {
            c = pool;
        }
    }

    @Override public void c() {
        super.c();
        index = 0;
    }
}
