// Stand-in for libGDX's TemporalAction: runs over duration seconds through the interpolation; begin,
// update(percent), end, reset.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    public float duration;
    public float time;
    public Interpolation interpolation;
    public boolean reverse, began, complete;

    public TemporalAction() {}

    @Override public boolean act(float delta) {
        if (complete) return true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= duration;
            float percent = complete ? 1 : time / duration;
            if (interpolation != null) percent = interpolation.apply(percent);
            update(reverse ? 1 - percent : percent);
            if (complete) end();
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    public void begin() {}

    public abstract void update(float percent);

    public void end() {}

    @Override public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override public void reset() {
        super.reset();
        reverse = false;
        interpolation = null;
    }
}
