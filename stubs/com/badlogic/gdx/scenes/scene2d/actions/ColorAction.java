// Stand-in for libGDX's ColorAction: turns the colour (the target's by default) into end.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;

public class ColorAction extends TemporalAction {
    public Color color;                          // the colour changed
    public final Color end = new Color();     // end colour
    private float startR, startG, startB, startA;

    @Override public void begin() {
        if (color == null) color = target.color;
        startR = color.r;
        startG = color.g;
        startB = color.b;
        startA = color.a;
    }

    @Override public void update(float percent) {
        if (percent == 0) color.set(startR, startG, startB, startA);
        else if (percent == 1) color.set(end);
        else color.set(startR + (end.r - startR) * percent, startG + (end.g - startG) * percent,
                startB + (end.b - startB) * percent, startA + (end.a - startA) * percent);
    }

    @Override public void reset() {
        super.reset();
        color = null;
    }
}
