// Stand-in for libGDX's MoveToAction: moves the target to (endX, endY).
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
    public float startX, startY, endX, endY;

    @Override public void begin() { startX = target.x; startY = target.y; }

    @Override public void update(float percent) {
        float x, y;
        if (percent == 0) { x = startX; y = startY; }
        else if (percent == 1) { x = endX; y = endY; }
        else { x = startX + (endX - startX) * percent; y = startY + (endY - startY) * percent; }
        target.setPosition(x, y);
    }
}
