/*
 * Returns true on its first act call, so it completes at once; without an actor it finishes
 * without changing anything.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Instant action that puts its actor back to full transparency, so a hint that loops can fade in
 * again from nothing at the start of each round.
 */
public class ClearAlphaAction extends Action {

    @Override
    public boolean act(float delta) {
        if (actor != null) {
            actor.color.a = 0f;
        }
        return true;
    }
}
