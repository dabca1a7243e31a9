// Stand-in for libGDX's Actions under a readable name (utils.ActionFactory): delegates to u1.j_2's factories.
package utils;

import q1.a_2;
import u1.j_2;
import com.badlogic.gdx.math.Interpolation;

public final class ActionFactory {
    private ActionFactory() {}

    // delay(duration, action)
    public static actions.Action after(float duration, a_2 delayed) { return j_2.f(duration, delayed); }

    public static r1.c_2 pause(float duration) { return j_2.e(duration); }

    public static r1.m_2 run(Runnable runnable) { return j_2.w(runnable); }

    public static r1.RepeatAction forever(a_2 repeated) { return j_2.i(repeated); }

    public static r1.n_2 scaleTo(float x, float y, float duration, Interpolation interpolation) { return j_2.y(x, y, duration, interpolation); }

    public static r1.o_2 sequence(a_2... actions) { return j_2.D(actions); }
}
