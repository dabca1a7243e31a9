// Stand-in for libGDX's RelativeTemporalAction: a temporal action applied in steps of the percent's change.
package com.badlogic.gdx.scenes.scene2d.actions;

public abstract class RelativeTemporalAction extends TemporalAction {
    private float lastPercent;

    @Override public void begin() { lastPercent = 0; }

    @Override public void update(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
