// Stand-in for libGDX's RotateByAction: turns the target by amount degrees.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends RelativeTemporalAction {
    public float amount;

    @Override protected void updateRelative(float percentDelta) { target.rotateBy(amount * percentDelta); }
}
