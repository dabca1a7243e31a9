// Stand-in for libGDX's ParallelAction: acts all its actions each frame until every one is done.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParallelAction extends Action {
    public final Array<Action> actions = new Array<>(true, 4);
    private boolean complete;

    public ParallelAction() {}

    public void addAction(Action action) {
        actions.add(action);
        if (actor != null) action.setActor(actor);
    }

    @Override public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            for (int i = 0, n = actions.size; i < n && actor != null; i++) {
                Action current = actions.get(i);
                if (current.actor != null && !current.act(delta)) complete = false;
                if (actor == null) return true;
            }
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    @Override public void restart() {
        complete = false;
        for (int i = 0; i < actions.size; i++) actions.get(i).restart();
    }

    @Override public void reset() {
        super.reset();
        actions.clear();
    }

    @Override public void setActor(Actor actor) {
        for (int i = 0; i < actions.size; i++) actions.get(i).setActor(actor);
        super.setActor(actor);
    }
}
