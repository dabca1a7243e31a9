// Stand-in for libGDX's TouchableAction: sets the target's touchability (1 enabled, 2 disabled, 3 children only).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class TouchableAction extends Action {
    public int touchable;

    @Override public boolean act(float delta) {
        target.setTouchable(touchable);
        return true;
    }
}
