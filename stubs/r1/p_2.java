// Stand-in for libGDX's TemporalAction (r1.p_2): runs over d seconds (also readable as duration) through the
// interpolation f; f() = begin, g(percent) = update, h() = end, a() = reset.
package r1;

public abstract class p_2 extends actions.Action {
    public float d;                 // duration
    public float duration;          // readable mirror of d
    private float seenDuration;
    public float e;                 // time
    public l1.f_2 f;                // interpolation
    public boolean reverse, began, complete;

    public p_2() {}

    private void syncDuration() {
        if (duration != seenDuration) d = duration;
        duration = seenDuration = d;
    }

    @Override public boolean a(float delta) {
        if (complete) return true;
        u1.Pool pool = c;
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
            if (f != null) percent = f.a(percent);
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
    @Override public void a() {
        super.a();
        reverse = false;
        f = null;
    }
}
