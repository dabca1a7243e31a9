// Stand-in for libGDX's DelayAction: waits its duration, then runs its action (if any).
package com.badlogic.gdx.scenes.scene2d.actions;

public class DelayAction extends DelegateAction {
    public float duration, time;

    public DelayAction() {}

    @Override protected boolean delegate(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        if (action == null) return true;
        return action.act(delta);
    }

    @Override public void restart() {
        super.restart();
        time = 0;
    }
}
