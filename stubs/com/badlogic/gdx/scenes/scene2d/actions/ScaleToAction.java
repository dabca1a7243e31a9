// Stand-in for libGDX's ScaleToAction: scales the target to (endX, endY).
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
    public float startX, startY, endX, endY;

    @Override public void begin() { startX = target.scaleX; startY = target.scaleY; }

    @Override public void update(float percent) {
        float x, y;
        if (percent == 0) { x = startX; y = startY; }
        else if (percent == 1) { x = endX; y = endY; }
        else { x = startX + (endX - startX) * percent; y = startY + (endY - startY) * percent; }
        target.setScale(x, y);
    }
}
