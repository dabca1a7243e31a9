// Stand-in for libGDX's TemporalAction (r1.p_2): runs over d seconds (also readable as duration) through the
// interpolation f; f() = begin, g(percent) = update, h() = end, a() = reset.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
    public float d;                 // duration
    public float duration;          // readable mirror of d
    private float seenDuration;
    public float time;                 // time
    public Interpolation interpolation;                // interpolation
    public boolean reverse, began, complete;

    public TemporalAction() {}

    private void syncDuration() {
        if (duration != seenDuration) d = duration;
        duration = seenDuration = d;
    }

    @Override public boolean act(float delta) {
        if (complete) return true;
        Pool pool = this.pool;
        this.pool = null;
        try {
            syncDuration();
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= d;
            float percent = complete ? 1 : time / d;
            if (interpolation != null) percent = interpolation.apply(percent);
            update(reverse ? 1 - percent : percent);
            if (complete) end();
            return complete;
        } finally {
            this.pool = pool;
        }
    }

    // begin
    public void begin() {}

    // update(percent)
    public abstract void update(float percent);

    // end
    public void end() {}

    @Override public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    // reset
    @Override public void reset() {
        super.reset();
        reverse = false;
        interpolation = null;
    }
}
