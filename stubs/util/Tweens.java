// Stand-in for libGDX's Actions under a readable name (util.Tweens): delegates to u1.j_2's factories, giving the
// readable action classes where the code names them.
package util;

import q1.a_2;
import u1.j_2;

public final class Tweens {
    private Tweens() {}

    public static <T extends a_2> T action(Class<T> type) { return j_2.a(type); }

    public static action.DelayAction delay(float duration) { return j_2.delay(action.DelayAction.class, duration); }

    public static r1.c_2 offset(float duration, a_2 delayed) { return j_2.f(duration, delayed); }

    public static action.Sequence sequence(a_2... actions) { return j_2.sequence(action.Sequence.class, actions); }

    public static r1.ParallelAction parallel(a_2... actions) { return j_2.parallel(actions); }

    public static r1.m_2 run(Runnable runnable) { return j_2.w(runnable); }

    public static r1.RepeatAction forever(a_2 repeated) { return j_2.i(repeated); }

    public static r1.RotateByAction rotateBy(float amount, float duration, math.Easing easing) { return j_2.t(amount, duration, easing); }

    // scaleTo(x, y, duration, easing)
    public static action.Transform color(float x, float y, float duration, math.Easing easing) {
        return j_2.scaleTo(action.Transform.class, x, y, duration, easing);
    }
}
