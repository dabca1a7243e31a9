// Stand-in for libGDX's Slider: a progress bar whose value follows a touch dragged along it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

/**
 * libGDX's Slider ignores a touch while it is disabled, but this one only refuses a touch when
 * another pointer is already dragging.
 */
public class Slider extends ProgressBar {
    public SliderStyle style;
    private int draggingPointer = -1;

    public Slider(float min, float max, float stepSize, boolean vertical, SliderStyle style) {
        super(min, max, stepSize, vertical);
        this.style = style;
        addListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (draggingPointer != -1) return false;
                draggingPointer = pointer;
                calculatePositionAndValue(x, y);
                return true;
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != draggingPointer) return;
                draggingPointer = -1;
                calculatePositionAndValue(x, y);
            }

            @Override public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer == draggingPointer) calculatePositionAndValue(x, y);
            }
        });
    }

    /**
     * libGDX also subtracts the background's padding and snaps to snap values, but here only the
     * knob's minimum size narrows the track.
     */
    boolean calculatePositionAndValue(float x, float y) {
        float knobSize = style != null && style.knob != null ? (vertical ? style.knob.minHeight : style.knob.minWidth) : 0;
        float length = (vertical ? height : width) - knobSize;
        float position = (vertical ? y : x) - knobSize / 2;
        float percent = length <= 0 ? 0 : Math.max(0, Math.min(1, position / length));
        return setValue(min + (max - min) * percent);
    }

    // Slider.SliderStyle: background, knob.
    public static class SliderStyle {
        public BaseDrawable background, knob;

        public SliderStyle() {}
    }
}
