// Stand-in for libGDX's Actions (u1.j_2): static factories of pooled actions (a = action(Class), e = delay,
// z/A/B/C/D = sequence, p/q/r = parallel, w = run, i = forever, s = repeat, x/y = scaleTo, k/l = moveBy,
// m/n/o = moveTo, t = rotateBy, u/v = rotateTo, b/c = alpha, g = fadeIn, h = fadeOut, d = color, j = removeActor,
// E = show).
package u1;

import q1.a_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.graphics.Color;

public class j_2 {
    public j_2() {}

    // action(Class): obtained from the class's pool, to which it returns when done.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends a_2> T a(Class<T> type) {
        Pool<T> pool = Pool.get(type);
        T action = pool.obtain();
        action.c = (Pool) pool;
        return action;
    }

    // alpha(a, duration[, interpolation])
    public static r1.a_2 b(float alpha, float duration) { return c(alpha, duration, null); }

    public static r1.a_2 c(float alpha, float duration, Interpolation interpolation) {
        r1.a_2 action = a(r1.a_2.class);
        action.j = alpha;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // color(color, duration)
    public static r1.b_2 d(Color color, float duration) { return color(color, duration, null); }

    public static r1.b_2 color(Color color, float duration, Interpolation interpolation) {
        r1.b_2 action = a(r1.b_2.class);
        action.n.i(color);
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // delay(duration); delay(type, duration) gives it as the given DelayAction class (util.Tweens names readable ones).
    public static r1.c_2 e(float duration) { return delay(r1.c_2.class, duration); }

    public static <T extends r1.c_2> T delay(Class<T> type, float duration) {
        T action = a(type);
        action.duration = duration;
        return action;
    }

    // delay(duration, action)
    public static r1.c_2 f(float duration, a_2 delayed) {
        r1.c_2 action = e(duration);
        action.setAction(delayed);
        return action;
    }

    // fadeIn(duration), fadeOut(duration)
    public static r1.a_2 g(float duration) { return c(1, duration, null); }

    public static r1.a_2 h(float duration) { return c(0, duration, null); }

    // forever(action)
    public static r1.RepeatAction i(a_2 repeated) { return repeat(r1.RepeatAction.FOREVER, repeated); }

    // repeat(count, action)
    public static r1.RepeatAction s(int count, a_2 repeated) { return repeat(count, repeated); }

    static r1.RepeatAction repeat(int count, a_2 repeated) {
        r1.RepeatAction action = a(r1.RepeatAction.class);
        action.repeatCount = count;
        action.setAction(repeated);
        return action;
    }

    // removeActor()
    public static r1.i_2 j() { return a(r1.i_2.class); }

    // moveBy(x, y, duration[, interpolation])
    public static r1.MoveByAction k(float amountX, float amountY, float duration) { return l(amountX, amountY, duration, null); }

    public static r1.MoveByAction l(float amountX, float amountY, float duration, Interpolation interpolation) {
        r1.MoveByAction action = a(r1.MoveByAction.class);
        action.amountX = amountX;
        action.amountY = amountY;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // moveTo(x, y[, duration[, interpolation]])
    public static r1.MoveToAction m(float x, float y) { return o(x, y, 0, null); }

    public static r1.MoveToAction n(float x, float y, float duration) { return o(x, y, duration, null); }

    public static r1.MoveToAction o(float x, float y, float duration, Interpolation interpolation) {
        r1.MoveToAction action = a(r1.MoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // parallel(actions)
    public static r1.ParallelAction p(a_2 a1, a_2 a2) { return parallel(a1, a2); }

    public static r1.ParallelAction q(a_2 a1, a_2 a2, a_2 a3) { return parallel(a1, a2, a3); }

    public static r1.ParallelAction r(a_2 a1, a_2 a2, a_2 a3, a_2 a4) { return parallel(a1, a2, a3, a4); }

    public static r1.ParallelAction parallel(a_2... actions) {
        r1.ParallelAction action = a(r1.ParallelAction.class);
        for (a_2 one : actions) action.addAction(one);
        return action;
    }

    // rotateBy(amount, duration, interpolation)
    public static r1.RotateByAction t(float amount, float duration, Interpolation interpolation) {
        r1.RotateByAction action = a(r1.RotateByAction.class);
        action.amount = amount;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // rotateTo(rotation, duration[, interpolation])
    public static r1.l_2 u(float rotation, float duration) { return v(rotation, duration, null); }

    public static r1.l_2 v(float rotation, float duration, Interpolation interpolation) {
        r1.l_2 action = a(r1.l_2.class);
        action.end = rotation;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // run(runnable)
    public static r1.m_2 w(Runnable runnable) {
        r1.m_2 action = a(r1.m_2.class);
        action.runnable = runnable;
        return action;
    }

    // scaleTo(x, y, duration[, interpolation]); scaleTo(type, ...) gives it as the given ScaleToAction class.
    public static r1.n_2 x(float x, float y, float duration) { return y(x, y, duration, null); }

    public static r1.n_2 y(float x, float y, float duration, Interpolation interpolation) {
        return scaleTo(r1.n_2.class, x, y, duration, interpolation);
    }

    public static <T extends r1.n_2> T scaleTo(Class<T> type, float x, float y, float duration, Interpolation interpolation) {
        T action = a(type);
        action.endX = x;
        action.endY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    // sequence(actions); sequence(type, ...) gives it as the given SequenceAction class.
    public static r1.o_2 z(a_2 a1, a_2 a2) { return D(a1, a2); }

    public static r1.o_2 A(a_2 a1, a_2 a2, a_2 a3) { return D(a1, a2, a3); }

    public static r1.o_2 B(a_2 a1, a_2 a2, a_2 a3, a_2 a4) { return D(a1, a2, a3, a4); }

    public static r1.o_2 C(a_2 a1, a_2 a2, a_2 a3, a_2 a4, a_2 a5) { return D(a1, a2, a3, a4, a5); }

    public static r1.o_2 D(a_2... actions) { return sequence(r1.o_2.class, actions); }

    public static <T extends r1.o_2> T sequence(Class<T> type, a_2... actions) {
        T action = a(type);
        for (a_2 one : actions) action.addAction(one);
        return action;
    }

    // show()
    public static r1.VisibleAction E() { return visible(true); }

    public static r1.VisibleAction visible(boolean visible) {
        r1.VisibleAction action = a(r1.VisibleAction.class);
        action.visible = visible;
        return action;
    }

    public static r1.TouchableAction touchable(int touchable) {
        r1.TouchableAction action = a(r1.TouchableAction.class);
        action.touchable = touchable;
        return action;
    }
}
