// Stand-in for libGDX's SequenceAction: acts its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.utils.Pool;

public class SequenceAction extends ParallelAction {
    private int index;

    public SequenceAction() {}

    @Override public boolean act(float delta) {
        if (index >= actions.size) return true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            if (actions.get(index).act(delta)) {
                if (actor == null) return true;
                index++;
                if (index >= actions.size) return true;
            }
            return false;
        } finally {
            this.pool = pool;
        }
    }

    @Override public void restart() {
        super.restart();
        index = 0;
    }
}
