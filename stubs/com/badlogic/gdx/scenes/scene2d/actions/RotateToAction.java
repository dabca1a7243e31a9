// Stand-in for libGDX's RotateToAction: turns the target to the rotation end.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateToAction extends TemporalAction {
    public float start, end;

    @Override public void begin() { start = target.rotation; }

    @Override public void update(float percent) {
        float rotation = percent == 0 ? start : percent == 1 ? end : start + (end - start) * percent;
        target.setRotation(rotation);
    }
}
