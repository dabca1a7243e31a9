// Stand-in for libGDX's scene2d Action.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Pool;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Action implements Pool.Poolable {
    public Actor actor;
    public Actor target;
    public Pool pool;

    // act(delta): true when the action is done.
    public abstract boolean act(float delta);

    public void restart() {}

    // setActor; with null the action goes back to its pool.
    public void setActor(Actor actor) {
        this.actor = actor;
        if (target == null) setTarget(actor);
        if (actor == null && pool != null) {
            Pool pool = this.pool;
            this.pool = null;
            pool.free(this);
        }
    }

    public void setTarget(Actor target) { this.target = target; }

    @Override public void reset() {
        actor = null;
        target = null;
        pool = null;
        restart();
    }

    @Override public String toString() {
        // libGDX trims getName at its last dot instead, so nested and anonymous actions print
        // differently, as Outer$Inner.
        String name = getClass().getSimpleName();
        return name.endsWith("Action") ? name.substring(0, name.length() - 6) : name;
    }
}
