// Stand-in for libGDX's AlphaAction: fades the target's colour alpha to end.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;

public class AlphaAction extends TemporalAction {
    public float end;                 // end alpha
    public Color color;
    private float start;

    @Override public void begin() {
        if (color == null) color = target.color;
        start = color.a;
    }

    @Override public void update(float percent) {
        float alpha = percent == 0 ? start : percent == 1 ? end : start + (end - start) * percent;
        color.set(color.r, color.g, color.b, alpha);
    }

    @Override public void reset() {
        super.reset();
        color = null;
    }
}
