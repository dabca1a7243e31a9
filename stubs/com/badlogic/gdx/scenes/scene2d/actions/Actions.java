// Stand-in for libGDX's Actions: static factories of pooled actions.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.graphics.Color;

public class Actions {
    public Actions() {}

    // action(Class): obtained from the class's pool, to which it returns when done.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Action> T action(Class<T> type) {
        Pool<T> pool = Pool.get(type);
        T action = pool.obtain();
        action.pool = (Pool) pool;
        return action;
    }

    public static AlphaAction alpha(float alpha, float duration) { return alpha(alpha, duration, null); }

    public static AlphaAction alpha(float alpha, float duration, Interpolation interpolation) {
        AlphaAction action = action(AlphaAction.class);
        action.end = alpha;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static ColorAction color(Color color, float duration) { return color(color, duration, null); }

    public static ColorAction color(Color color, float duration, Interpolation interpolation) {
        ColorAction action = action(ColorAction.class);
        action.end.set(color);
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static DelayAction delay(float duration) {
        DelayAction action = action(DelayAction.class);
        action.duration = duration;
        return action;
    }

    public static DelayAction delay(float duration, Action delayed) {
        DelayAction action = delay(duration);
        action.setAction(delayed);
        return action;
    }

    public static AlphaAction fadeIn(float duration) { return alpha(1, duration, null); }

    public static AlphaAction fadeOut(float duration) { return alpha(0, duration, null); }

    public static RepeatAction forever(Action repeated) { return repeat(RepeatAction.FOREVER, repeated); }

    public static RepeatAction repeat(int count, Action repeated) {
        RepeatAction action = action(RepeatAction.class);
        action.repeatCount = count;
        action.setAction(repeated);
        return action;
    }

    public static RemoveActorAction removeActor() { return action(RemoveActorAction.class); }

    public static MoveByAction moveBy(float amountX, float amountY, float duration) { return moveBy(amountX, amountY, duration, null); }

    public static MoveByAction moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        MoveByAction action = action(MoveByAction.class);
        action.amountX = amountX;
        action.amountY = amountY;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static MoveToAction moveTo(float x, float y) { return moveTo(x, y, 0, null); }

    public static MoveToAction moveTo(float x, float y, float duration) { return moveTo(x, y, duration, null); }

    public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
        MoveToAction action = action(MoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static ParallelAction parallel(Action... actions) {
        ParallelAction action = action(ParallelAction.class);
        for (Action one : actions) action.addAction(one);
        return action;
    }

    public static RotateByAction rotateBy(float amount, float duration, Interpolation interpolation) {
        RotateByAction action = action(RotateByAction.class);
        action.amount = amount;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static RotateToAction rotateTo(float rotation, float duration) { return rotateTo(rotation, duration, null); }

    public static RotateToAction rotateTo(float rotation, float duration, Interpolation interpolation) {
        RotateToAction action = action(RotateToAction.class);
        action.end = rotation;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static RunnableAction run(Runnable runnable) {
        RunnableAction action = action(RunnableAction.class);
        action.runnable = runnable;
        return action;
    }

    public static ScaleToAction scaleTo(float x, float y, float duration) { return scaleTo(x, y, duration, null); }

    public static ScaleToAction scaleTo(float x, float y, float duration, Interpolation interpolation) {
        ScaleToAction action = action(ScaleToAction.class);
        action.endX = x;
        action.endY = y;
        action.duration = duration;
        action.interpolation = interpolation;
        return action;
    }

    public static SequenceAction sequence(Action... actions) {
        SequenceAction action = action(SequenceAction.class);
        for (Action one : actions) action.addAction(one);
        return action;
    }

    public static VisibleAction show() { return visible(true); }

    public static VisibleAction visible(boolean visible) {
        VisibleAction action = action(VisibleAction.class);
        action.visible = visible;
        return action;
    }

    /**
     * Takes an int here; libGDX's version takes a Touchable enum value.
     */
    public static TouchableAction touchable(int touchable) {
        TouchableAction action = action(TouchableAction.class);
        action.touchable = touchable;
        return action;
    }
}
