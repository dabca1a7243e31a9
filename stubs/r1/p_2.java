// Stand-in for libGDX's TemporalAction (r1.p_2): runs over d seconds (also readable as duration) through the
// interpolation f; f() = begin, g(percent) = update, h() = end, a() = reset.
package r1;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;

public abstract class p_2 extends actions.Action {
    public float d;                 // duration
    public float duration;          // readable mirror of d
    private float seenDuration;
    public float e;                 // time
    public Interpolation f;                // interpolation
    public boolean reverse, began, complete;

    public p_2() {}

    private void syncDuration() {
        if (duration != seenDuration) d = duration;
        duration = seenDuration = d;
    }

    @Override public boolean a(float delta) {
        if (complete) return true;
        Pool pool = c;
        c = null;
        try {
            syncDuration();
            if (!began) {
                f();
                began = true;
            }
            e += delta;
            complete = e >= d;
            float percent = complete ? 1 : e / d;
            if (f != null) percent = f.apply(percent);
            g(reverse ? 1 - percent : percent);
            if (complete) h();
            return complete;
        } finally {
            c = pool;
        }
    }

    // begin
    public void f() {}

    // update(percent)
    public abstract void g(float percent);

    // end
    public void h() {}

    @Override public void c() {
        e = 0;
        began = false;
        complete = false;
    }

    // reset
    @Override public void reset() {
        super.reset();
        reverse = false;
        f = null;
    }
}
