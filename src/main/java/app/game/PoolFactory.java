package app.game;

public class PoolFactory extends u1.j_2 {

    /**
     * Always sets visible and a zero duration on the returned actor.
     */
    public static VisibilityActor obtain(boolean visible) {
        VisibilityActor as = (VisibilityActor) u1.j_2.a(VisibilityActor.class);
        as.visible = visible;
        as.duration = 0f;
        return as;
    }
}
