// Stand-in for libGDX's scene2d InputEvent: a touch or key event with its stage coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputEvent extends Event {
    public enum Type { touchDown, touchUp, touchDragged, mouseMoved, enter, exit, scrolled, keyDown, keyUp, keyTyped }

    public Type type;
    public float stageX, stageY;
    public int pointer, button, keyCode;
    public char character;
    public float scrollAmountX, scrollAmountY;
    public Actor relatedActor;
    public boolean touchFocus = true;

    // The event's stage position in the given actor's local coordinates.
    public Vector2 toCoordinates(Actor actor, Vector2 out) {
        out.set(stageX, stageY);
        actor.stageToLocalCoordinates(out);
        return out;
    }

    /**
     * A null type gives "null" here; libGDX calls type.toString() and throws.
     */
    @Override public String toString() { return String.valueOf(type); }
}
