// Stand-in for libGDX's ProgressBar: a value between min and max in steps; a change fires a ChangeEvent.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ProgressBar extends Actor {
    public float value;
    public float min, max, stepSize;
    public boolean vertical;

    public ProgressBar(float min, float max, float stepSize, boolean vertical) {
        if (min > max) throw new IllegalArgumentException("max must be > min. min,max: " + min + ", " + max);
        if (stepSize <= 0) throw new IllegalArgumentException("stepSize must be > 0: " + stepSize);
        this.min = min;
        this.max = max;
        this.stepSize = stepSize;
        this.vertical = vertical;
        value = min;
    }

    // setValue: snapped to the step and clamped; true when it changed (and the change was not cancelled).
    public boolean setValue(float value) {
        value = Math.round(value / stepSize) * stepSize;
        value = Math.max(min, Math.min(max, value));
        float old = this.value;
        if (value == old) return false;
        this.value = value;
        ChangeListener.ChangeEvent event = new ChangeListener.ChangeEvent();
        boolean cancelled = fire(event);
        if (cancelled) this.value = old;
        return !cancelled;
    }

}
