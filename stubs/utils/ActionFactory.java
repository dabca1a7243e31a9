// Stand-in for libGDX's Actions under a readable name (utils.ActionFactory): delegates to u1.j_2's factories.
package utils;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public final class ActionFactory {
    private ActionFactory() {}

    // delay(duration, action)
    public static Action after(float duration, Action delayed) { return Actions.delay(duration, delayed); }

    public static DelayAction pause(float duration) { return Actions.delay(duration); }

    public static RunnableAction run(Runnable runnable) { return Actions.run(runnable); }

    public static RepeatAction forever(Action repeated) { return Actions.forever(repeated); }

    public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) { return Actions.scaleTo(x, y, duration, interpolation); }

    public static SequenceAction sequence(Action... actions) { return Actions.sequence(actions); }
}
