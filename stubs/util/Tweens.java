// Stand-in for libGDX's Actions under a readable name (util.Tweens): delegates to u1.j_2's factories, giving the
// readable action classes where the code names them.
package util;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.math.Interpolation;

public final class Tweens {
    private Tweens() {}

    public static <T extends Action> T action(Class<T> type) { return Actions.action(type); }

    public static DelayAction delay(float duration) { return Actions.delay(DelayAction.class, duration); }

    public static DelayAction offset(float duration, Action delayed) { return Actions.delay(duration, delayed); }

    public static SequenceAction sequence(Action... actions) { return Actions.sequence(SequenceAction.class, actions); }

    public static ParallelAction parallel(Action... actions) { return Actions.parallel(actions); }

    public static RunnableAction run(Runnable runnable) { return Actions.run(runnable); }

    public static RepeatAction forever(Action repeated) { return Actions.forever(repeated); }

    public static RotateByAction rotateBy(float amount, float duration, Interpolation easing) { return Actions.rotateBy(amount, duration, easing); }

    // scaleTo(x, y, duration, easing)
    public static ScaleToAction color(float x, float y, float duration, Interpolation easing) {
        return Actions.scaleTo(ScaleToAction.class, x, y, duration, easing);
    }
}
