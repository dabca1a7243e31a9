// Stand-in for libGDX's scene2d InputListener (q1.g): i = touchDown, k = touchUp, j = touchDragged, b = enter, c = exit.
package q1;

import com.badlogic.gdx.math.Vector2;

public class g implements d_2 {
    private static final Vector2 tmp = new Vector2();

    @Override public boolean a(c_2 e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        switch (event.type) {
            case keyDown: return d(event, event.keyCode);
            case keyUp: return f(event, event.keyCode);
            case keyTyped: return e(event, event.character);
            default: break;
        }
        event.toCoordinates(event.listenerActor, tmp);
        float x = tmp.x, y = tmp.y;
        switch (event.type) {
            case touchDown:
                boolean handled = i(event, x, y, event.pointer, event.button);
                if (handled && event.touchFocus) event.stage.addTouchFocus(this, event.listenerActor, event.targetActor, event.pointer, event.button);
                return handled;
            case touchUp:
                k(event, x, y, event.pointer, event.button);
                return true;
            case touchDragged:
                j(event, x, y, event.pointer);
                return true;
            case mouseMoved:
                return h(event, x, y);
            case scrolled:
                return g(event, x, y, event.scrollAmountX, event.scrollAmountY);
            case enter:
                b(event, x, y, event.pointer, event.relatedActor);
                return false;
            case exit:
                c(event, x, y, event.pointer, event.relatedActor);
                return false;
            default:
                return false;
        }
    }

    // touchDown: return true to get the touchUp and touchDragged of this touch.
    public boolean i(f_2 event, float x, float y, int pointer, int button) { return false; }

    // touchUp
    public void k(f_2 event, float x, float y, int pointer, int button) {}

    // touchDragged
    public void j(f_2 event, float x, float y, int pointer) {}

    // mouseMoved
    public boolean h(f_2 event, float x, float y) { return false; }

    // enter
    public void b(f_2 event, float x, float y, int pointer, b_2 fromActor) {}

    // exit
    public void c(f_2 event, float x, float y, int pointer, b_2 toActor) {}

    // scrolled
    public boolean g(f_2 event, float x, float y, float amountX, float amountY) { return false; }

    // keyDown
    public boolean d(f_2 event, int keycode) { return false; }

    // keyUp
    public boolean f(f_2 event, int keycode) { return false; }

    // keyTyped
    public boolean e(f_2 event, char character) { return false; }
}
