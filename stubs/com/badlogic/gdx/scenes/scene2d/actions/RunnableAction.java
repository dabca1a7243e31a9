// Stand-in for libGDX's RunnableAction: runs its Runnable once.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Action;

public class RunnableAction extends Action {
    public Runnable runnable;
    private boolean ran;

    @Override public boolean act(float delta) {
        if (!ran) {
            ran = true;
            run();
        }
        return true;
    }

    public void run() {
        Pool pool = this.pool;
        this.pool = null;
        try {
            // A null runnable is skipped here; libGDX's RunnableAction throws on one.
            if (runnable != null) runnable.run();
        } finally {
            this.pool = pool;
        }
    }

    @Override public void restart() { ran = false; }

    @Override public void reset() {
        super.reset();
        runnable = null;
    }
}
