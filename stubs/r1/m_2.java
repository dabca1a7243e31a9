// Stand-in for libGDX's RunnableAction (r1.m_2): runs its Runnable once.
package r1;

import com.badlogic.gdx.utils.Pool;

public class m_2 extends actions.Action {
    public Runnable runnable;
    private boolean ran;

    @Override public boolean a(float delta) {
        if (!ran) {
            ran = true;
            run();
        }
        return true;
    }

    public void run() {
        Pool pool = c;
        c = null;
        try {
            if (runnable != null) runnable.run();
        } finally {
            c = pool;
        }
    }

    @Override public void c() { ran = false; }

    @Override public void reset() {
        super.reset();
        runnable = null;
    }
}
