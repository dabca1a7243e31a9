// Stand-in for libGDX's MoveByAction: moves the target by (amountX, amountY).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override protected void updateRelative(float percentDelta) { target.moveBy(amountX * percentDelta, amountY * percentDelta); }
}
