// Stand-in for libGDX's DelegateAction: wraps one action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class DelegateAction extends Action {
    public Action action;

    public void setAction(Action action) { this.action = action; }

    protected abstract boolean delegate(float delta);

    @Override public final boolean act(float delta) {
        Pool pool = this.pool;
        this.pool = null;
        try {
            return delegate(delta);
        } finally {
            this.pool = pool;
        }
    }

    @Override public void restart() { if (action != null) action.restart(); }

    @Override public void reset() {
        super.reset();
        action = null;
    }

    @Override public void setActor(Actor actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override public void setTarget(Actor target) {
        if (action != null) action.setTarget(target);
        super.setTarget(target);
    }
}
