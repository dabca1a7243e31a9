// Stand-in for libGDX's scene2d InputEvent (q1.f_2): a touch or key event with its stage coordinates.
package q1;

import com.badlogic.gdx.math.Vector2;

public class f_2 extends c_2 {
    public enum Type { touchDown, touchUp, touchDragged, mouseMoved, enter, exit, scrolled, keyDown, keyUp, keyTyped }

    public Type type;
    public float stageX, stageY;
    public int pointer, button, keyCode;
    public char character;
    public float scrollAmountX, scrollAmountY;
    public b_2 relatedActor;
    public boolean touchFocus = true;

    // The event's stage position in the given actor's local coordinates.
    public Vector2 toCoordinates(b_2 actor, Vector2 out) {
        out.set(stageX, stageY);
        actor.s0(out);
        return out;
    }

    @Override public String toString() { return String.valueOf(type); }
}
