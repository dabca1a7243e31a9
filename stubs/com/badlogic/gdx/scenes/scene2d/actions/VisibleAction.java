// Stand-in for libGDX's VisibleAction: shows or hides the target.
package com.badlogic.gdx.scenes.scene2d.actions;

public class VisibleAction extends actions.Action {
    public boolean visible;

    @Override public boolean act(float delta) {
        if (target instanceof scene.Actor) ((scene.Actor) target).setVisible(visible);
        else target.v = visible;
        return true;
    }
}
