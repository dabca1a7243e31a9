// Stand-in for libGDX's RemoveActorAction (what Actions.removeActor() gives): makes its target invisible; the
// actor stays in its group, so the code can show it again.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveActorAction extends Action {
    @Override public boolean act(float delta) {
        // libGDX's version takes the target out of its parent here, and only on the first act
        // after a restart; this stub just hides it on every act.
        if (target != null) target.setVisible(false);
        return true;
    }
}
