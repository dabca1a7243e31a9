// Stand-in for libGDX's VisibleAction: shows or hides the target.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class VisibleAction extends Action {
    public boolean visible;

    @Override public boolean act(float delta) {
        target.setVisible(visible);
        return true;
    }
}
