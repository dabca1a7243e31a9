/*
 * Builds a pooled SetTransformAction with zero duration that carries the given flag in its
 * transform field, so one sequence step applies it at once.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class TransformActions extends Actions {

    /**
     * Always sets visible and a zero duration on the returned actor.
     */
    public static SetTransformAction setTransform(boolean visible) {
        SetTransformAction as = Actions.action(SetTransformAction.class);
        as.transform = visible;
        as.duration = 0f;
        return as;
    }
}
