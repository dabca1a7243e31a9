// Stand-in for libGDX's ClickListener: an input listener that calls clicked() when a touch that went down on
// its actor comes up over it.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

/**
 * Lacks libGDX's cancel(), its tracking of the pressed button and the over state kept from enter
 * and exit events.
 */
public class ClickListener extends InputListener {
    public float tapSquareSize = 14, touchDownX = -1, touchDownY = -1;
    public int pressedPointer = -1, button, tapCount;
    public boolean pressed, cancelled;
    public long lastTapTime;
    /**
     * libGDX sets this interval to 0.4 seconds in nanoseconds and compares it with
     * TimeUtils.nanoTime(), but here 400 is compared with Timer.now() differences.
     */
    public long tapCountInterval = 400;

    @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && this.button != -1 && button != this.button) return false;
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != pressedPointer || cancelled) return;
        pressed = isOver(event.listenerActor, x, y);
        if (!pressed) invalidateTapSquare();
    }

    @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            if (!cancelled) {
                boolean touchUpOver = isOver(event.listenerActor, x, y);
                if (touchUpOver && pointer == 0 && this.button != -1 && button != this.button) touchUpOver = false;
                if (touchUpOver) {
                    long time = Timer.now();
                    if (time - lastTapTime > tapCountInterval) tapCount = 0;
                    tapCount++;
                    lastTapTime = time;
                    clicked(event, x, y);
                }
            }
            pressed = false;
            pressedPointer = -1;
            cancelled = false;
        }
    }

    public void clicked(InputEvent event, float x, float y) {}

    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) return inTapSquare(x, y);
        return true;
    }

    public boolean inTapSquare(float x, float y) {
        if (touchDownX == -1 && touchDownY == -1) return false;
        return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public void invalidateTapSquare() { touchDownX = -1; touchDownY = -1; }
}
