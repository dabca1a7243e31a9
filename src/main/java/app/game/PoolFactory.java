package app.game;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PoolFactory extends Actions {

    /**
     * Always sets visible and a zero duration on the returned actor.
     */
    public static VisibilityActor obtain(boolean visible) {
        VisibilityActor as = (VisibilityActor) Actions.action(VisibilityActor.class);
        as.visible = visible;
        as.duration = 0f;
        return as;
    }
}
