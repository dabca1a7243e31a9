// Stand-in for libGDX's Stage (scene.Stage, and q1.h_2 which extends it): the root group (r, also root), the
// viewport (o, also view), act and draw, and the input processor that hit-tests touches and fires the touched
// actor's listeners in stage coordinates.
package scene;

import q1.b_2;
import q1.f_2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor, Disposable {
    public final x1.a_2 o;
    public final x1.a_2 view;
    public SpriteBatch p;
    public boolean q_3;                       // owns the batch
    public final q1.e_2 r;
    public final q1.e_2 root;
    public final Color G = new Color(0, 1, 0, 0.85f);   // debug colour

    private final b_2[] pointerOverActors = new b_2[20];
    private final boolean[] pointerTouched = new boolean[20];
    private final int[] pointerScreenX = new int[20], pointerScreenY = new int[20];
    private int mouseScreenX, mouseScreenY;
    private b_2 keyboardFocus, scrollFocus;
    private final java.util.ArrayList<TouchFocus> touchFocuses = new java.util.ArrayList<>();
    private final Vector2 tempCoords = new Vector2();

    public Stage(x1.a_2 viewport, SpriteBatch batch) {
        o = view = viewport;
        p = batch;
        q1.e_2 group = new q1.e_2();
        r = root = group;
        group.m0(asStage());
    }

    private q1.h_2 asStage() { return this instanceof q1.h_2 ? (q1.h_2) this : null; }

    // act(delta): also runs the enter/exit of pointers that are down.
    public void t(float delta) {
        for (int pointer = 0; pointer < pointerOverActors.length; pointer++) {
            b_2 overLast = pointerOverActors[pointer];
            if (pointerTouched[pointer]) {
                pointerOverActors[pointer] = fireEnterAndExit(overLast, pointerScreenX[pointer], pointerScreenY[pointer], pointer);
            } else if (overLast != null) {
                pointerOverActors[pointer] = null;
                screenToStageCoordinates(tempCoords.set(pointerScreenX[pointer], pointerScreenY[pointer]));
                f_2 event = newEvent(f_2.Type.exit, tempCoords.x, tempCoords.y, pointer, -1);
                event.relatedActor = overLast;
                overLast.fire(event);
            }
        }
        root.H(delta);
    }

    private b_2 fireEnterAndExit(b_2 overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        b_2 over = hit(tempCoords.x, tempCoords.y, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            f_2 event = newEvent(f_2.Type.exit, tempCoords.x, tempCoords.y, pointer, -1);
            event.relatedActor = over;
            overLast.fire(event);
        }
        if (over != null) {
            f_2 event = newEvent(f_2.Type.enter, tempCoords.x, tempCoords.y, pointer, -1);
            event.relatedActor = overLast;
            over.fire(event);
        }
        return over;
    }

    // draw: walks the visible tree; the batch records nothing.
    public void I() {
        o.update();
        if (!root.isVisible()) return;
        if (p == null) {
            root.O(null, 1f);
            return;
        }
        boolean began = !p.isDrawing();
        if (began) p.begin();
        root.O(p, 1f);
        if (began) p.end();
    }

    // dispose
    @Override public void dispose() {
        clear();
        if (q_3 && p != null) p.dispose();
    }

    public void clear() {
        unfocusAll();
        root.clear();
        java.util.Arrays.fill(pointerOverActors, null);
    }

    public void close() { dispose(); }

    // The actor under the stage point, top-most first; null when none.
    public b_2 hit(float stageX, float stageY, boolean touchable) {
        root.Z(tempHit.set(stageX, stageY));
        return root.hit(tempHit.x, tempHit.y, touchable);
    }

    private final Vector2 tempHit = new Vector2();

    // Screen pixels (origin top-left, y down) to stage coordinates (y up), through the viewport.
    public Vector2 screenToStageCoordinates(Vector2 screenCoords) { return o.unproject(screenCoords); }

    private f_2 newEvent(f_2.Type type, float stageX, float stageY, int pointer, int button) {
        f_2 event = new f_2();
        event.stage = asStage();
        event.type = type;
        event.stageX = stageX;
        event.stageY = stageY;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    private boolean isInsideViewport(int screenX, int screenY) {
        o.update();
        int x0 = (int) o.d_4, x1 = x0 + (int) o.f;
        int y0 = (int) o.e, y1 = y0 + (int) o.g;
        int screenHeight = o.screenHeight();
        screenY = screenHeight - 1 - screenY;
        return screenX >= x0 && screenX < x1 && screenY >= y0 && screenY < y1;
    }

    // touchDown
    @Override public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!isInsideViewport(screenX, screenY)) return false;
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerTouched[pointer] = true;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchDown, tempCoords.x, tempCoords.y, pointer, button);
        b_2 target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) {
            if (root.u == b_2.TOUCHABLE_ENABLED) root.fire(event);
        } else {
            target.fire(event);
        }
        return event.handled;
    }

    // touchDragged
    @Override public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchDragged, tempCoords.x, tempCoords.y, pointer, -1);
        for (TouchFocus focus : new java.util.ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || !touchFocuses.contains(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.a(event)) event.handle();
        }
        return event.handled;
    }

    // touchUp
    @Override public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerTouched[pointer] = false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchUp, tempCoords.x, tempCoords.y, pointer, button);
        for (TouchFocus focus : new java.util.ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.a(event)) event.handle();
        }
        return event.handled;
    }

    // mouseMoved
    @Override public boolean mouseMoved(int screenX, int screenY) {
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (!isInsideViewport(screenX, screenY)) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        f_2 event = newEvent(f_2.Type.mouseMoved, tempCoords.x, tempCoords.y, 0, -1);
        b_2 target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) target = root;
        target.fire(event);
        return event.handled;
    }

    // scrolled
    @Override public boolean scrolled(float amountX, float amountY) {
        b_2 target = scrollFocus == null ? root : scrollFocus;
        screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
        f_2 event = newEvent(f_2.Type.scrolled, tempCoords.x, tempCoords.y, 0, -1);
        event.scrollAmountX = amountX;
        event.scrollAmountY = amountY;
        target.fire(event);
        return event.handled;
    }

    // keyDown
    @Override public boolean keyDown(int keycode) {
        f_2 event = newEvent(f_2.Type.keyDown, 0, 0, 0, -1);
        event.keyCode = keycode;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    // keyUp
    @Override public boolean keyUp(int keycode) {
        f_2 event = newEvent(f_2.Type.keyUp, 0, 0, 0, -1);
        event.keyCode = keycode;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    // keyTyped
    @Override public boolean keyTyped(char character) {
        f_2 event = newEvent(f_2.Type.keyTyped, 0, 0, 0, -1);
        event.character = character;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    public void addTouchFocus(q1.d_2 listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    // clear: every actor goes (the scenes share one stage, and a scene change clears it through E()).
    public void E() { clear(); }

    // cancelTouchFocus: the listeners holding a touch get a touchUp off the stage and lose it.
    public void cancelTouchFocus(b_2 except) {
        java.util.ArrayList<TouchFocus> focuses = new java.util.ArrayList<>(touchFocuses);
        f_2 event = newEvent(f_2.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, -1);
        for (TouchFocus focus : focuses) {
            if (focus.listenerActor == except) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.a(event);
        }
    }

    public void unfocus(b_2 actor) {
        java.util.ArrayList<TouchFocus> focuses = new java.util.ArrayList<>(touchFocuses);
        for (TouchFocus focus : focuses) {
            if (focus.listenerActor != null && focus.listenerActor.isDescendantOf(actor)) touchFocuses.remove(focus);
        }
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) scrollFocus = null;
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void unfocusAll() {
        scrollFocus = null;
        keyboardFocus = null;
        cancelTouchFocus(null);
    }

    // setKeyboardFocus
    public boolean N(b_2 actor) {
        keyboardFocus = actor;
        return true;
    }

    private static final class TouchFocus {
        q1.d_2 listener;
        b_2 listenerActor, target;
        int pointer, button;
    }
}
