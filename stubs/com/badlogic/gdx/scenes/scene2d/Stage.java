// Stand-in for libGDX's Stage: the root group, the viewport, act and draw, and the input processor that
// hit-tests touches and fires the touched actor's listeners in stage coordinates.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class Stage implements InputProcessor, Disposable {
    public final ScreenViewport viewport;
    public SpriteBatch batch;
    public boolean ownsBatch;                       // owns the batch
    public final Group root;
    public final Color debugColor = new Color(0, 1, 0, 0.85f);   // debug colour

    private final Actor[] pointerOverActors = new Actor[20];
    private final boolean[] pointerTouched = new boolean[20];
    private final int[] pointerScreenX = new int[20], pointerScreenY = new int[20];
    private int mouseScreenX, mouseScreenY;
    private Actor keyboardFocus, scrollFocus;
    private final java.util.ArrayList<TouchFocus> touchFocuses = new java.util.ArrayList<>();
    private final Vector2 tempCoords = new Vector2();

    public Stage(ScreenViewport viewport, SpriteBatch batch) {
        this.viewport = viewport;
        this.batch = batch;
        Group group = new Group();
        root = group;
        group.setStage(this);
    }

    // act(delta): also runs the enter/exit of pointers that are down.
    public void act(float delta) {
        // Only pointers that are down get enter and exit events here; libGDX on desktop and web
        // also tracks the mouse while no button is held, firing its enter and exit with pointer
        // -1.
        for (int pointer = 0; pointer < pointerOverActors.length; pointer++) {
            Actor overLast = pointerOverActors[pointer];
            if (pointerTouched[pointer]) {
                pointerOverActors[pointer] = fireEnterAndExit(overLast, pointerScreenX[pointer], pointerScreenY[pointer], pointer);
            } else if (overLast != null) {
                pointerOverActors[pointer] = null;
                screenToStageCoordinates(tempCoords.set(pointerScreenX[pointer], pointerScreenY[pointer]));
                InputEvent event = newEvent(InputEvent.Type.exit, tempCoords.x, tempCoords.y, pointer, -1);
                event.relatedActor = overLast;
                overLast.fire(event);
            }
        }
        root.act(delta);
    }

    private Actor fireEnterAndExit(Actor overLast, int screenX, int screenY, int pointer) {
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        Actor over = hit(tempCoords.x, tempCoords.y, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            InputEvent event = newEvent(InputEvent.Type.exit, tempCoords.x, tempCoords.y, pointer, -1);
            event.relatedActor = over;
            overLast.fire(event);
        }
        if (over != null) {
            InputEvent event = newEvent(InputEvent.Type.enter, tempCoords.x, tempCoords.y, pointer, -1);
            event.relatedActor = overLast;
            over.fire(event);
        }
        return over;
    }

    // draw: walks the visible tree; the batch records nothing.
    public void draw() {
        viewport.update();
        if (!root.isVisible()) return;
        if (batch == null) {
            root.draw(null, 1f);
            return;
        }
        // libGDX always calls begin and end and first sets the batch's projection matrix to the
        // camera's; here a batch that is already drawing is left as it is, and no projection
        // matrix is set.
        boolean began = !batch.isDrawing();
        if (began) batch.begin();
        root.draw(batch, 1f);
        if (began) batch.end();
    }

    @Override public void dispose() {
        clear();
        if (ownsBatch && batch != null) batch.dispose();
    }

    // clear: every actor goes (the scenes share one stage, and a scene change clears it).
    public void clear() {
        unfocusAll();
        root.clear();
        // Goes beyond libGDX's clear, which only unfocuses everything and clears the root, leaving
        // the pointer-over actors as they were.
        java.util.Arrays.fill(pointerOverActors, null);
    }

    // The actor under the stage point, top-most first; null when none.
    public Actor hit(float stageX, float stageY, boolean touchable) {
        root.parentToLocalCoordinates(tempHit.set(stageX, stageY));
        return root.hit(tempHit.x, tempHit.y, touchable);
    }

    private final Vector2 tempHit = new Vector2();

    // Screen pixels (origin top-left, y down) to stage coordinates (y up), through the viewport.
    public Vector2 screenToStageCoordinates(Vector2 screenCoords) { return viewport.unproject(screenCoords); }

    private InputEvent newEvent(InputEvent.Type type, float stageX, float stageY, int pointer, int button) {
        InputEvent event = new InputEvent();
        event.stage = this;
        event.type = type;
        event.stageX = stageX;
        event.stageY = stageY;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    private boolean isInsideViewport(int screenX, int screenY) {
        viewport.update();
        int x0 = (int) viewport.screenX, x1 = x0 + (int) viewport.screenWidth;
        int y0 = (int) viewport.screenY, y1 = y0 + (int) viewport.screenHeight;
        int screenHeight = viewport.screenHeight();
        screenY = screenHeight - 1 - screenY;
        return screenX >= x0 && screenX < x1 && screenY >= y0 && screenY < y1;
    }

    @Override public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!isInsideViewport(screenX, screenY)) return false;
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerTouched[pointer] = true;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDown, tempCoords.x, tempCoords.y, pointer, button);
        Actor target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) {
            if (root.touchable == Actor.TOUCHABLE_ENABLED) root.fire(event);
        } else {
            target.fire(event);
        }
        return event.handled;
    }

    @Override public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDragged, tempCoords.x, tempCoords.y, pointer, -1);
        for (TouchFocus focus : new java.util.ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || !touchFocuses.contains(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        return event.handled;
    }

    @Override public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= pointerTouched.length) return false;
        pointerTouched[pointer] = false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchUp, tempCoords.x, tempCoords.y, pointer, button);
        for (TouchFocus focus : new java.util.ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handle();
        }
        return event.handled;
    }

    @Override public boolean mouseMoved(int screenX, int screenY) {
        mouseScreenX = screenX;
        mouseScreenY = screenY;
        if (!isInsideViewport(screenX, screenY)) return false;
        screenToStageCoordinates(tempCoords.set(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.mouseMoved, tempCoords.x, tempCoords.y, 0, -1);
        Actor target = hit(tempCoords.x, tempCoords.y, true);
        if (target == null) target = root;
        target.fire(event);
        return event.handled;
    }

    @Override public boolean scrolled(float amountX, float amountY) {
        Actor target = scrollFocus == null ? root : scrollFocus;
        screenToStageCoordinates(tempCoords.set(mouseScreenX, mouseScreenY));
        InputEvent event = newEvent(InputEvent.Type.scrolled, tempCoords.x, tempCoords.y, 0, -1);
        event.scrollAmountX = amountX;
        event.scrollAmountY = amountY;
        target.fire(event);
        return event.handled;
    }

    @Override public boolean keyDown(int keycode) {
        InputEvent event = newEvent(InputEvent.Type.keyDown, 0, 0, 0, -1);
        event.keyCode = keycode;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    @Override public boolean keyUp(int keycode) {
        InputEvent event = newEvent(InputEvent.Type.keyUp, 0, 0, 0, -1);
        event.keyCode = keycode;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    @Override public boolean keyTyped(char character) {
        InputEvent event = newEvent(InputEvent.Type.keyTyped, 0, 0, 0, -1);
        event.character = character;
        (keyboardFocus == null ? root : keyboardFocus).fire(event);
        return event.handled;
    }

    public void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    // cancelTouchFocus: the listeners holding a touch get a touchUp off the stage and lose it.
    public void cancelTouchFocus(Actor except) {
        java.util.ArrayList<TouchFocus> focuses = new java.util.ArrayList<>(touchFocuses);
        InputEvent event = newEvent(InputEvent.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, -1);
        for (TouchFocus focus : focuses) {
            // Skips the given actor's focuses and cancels all the others; libGDX's
            // cancelTouchFocus(Actor) does the reverse, cancelling only the focuses whose listener
            // actor is the given one.
            if (focus.listenerActor == except) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.targetActor = focus.target;
            event.listenerActor = focus.listenerActor;
            event.pointer = focus.pointer;
            event.button = focus.button;
            focus.listener.handle(event);
        }
    }

    public void unfocus(Actor actor) {
        java.util.ArrayList<TouchFocus> focuses = new java.util.ArrayList<>(touchFocuses);
        for (TouchFocus focus : focuses) {
            // Drops the focuses of the actor and of its descendants without any event; libGDX
            // instead cancels the actor's own focuses, sending each of their listeners a touchUp.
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

    public boolean setKeyboardFocus(Actor actor) {
        // No focus events fire here, and the result is always true; libGDX sends focus-out and
        // focus-in events to the old and new actors, either of which can cancel the change, and
        // returns whether the change took place.
        keyboardFocus = actor;
        return true;
    }

    private static final class TouchFocus {
        EventListener listener;
        Actor listenerActor, target;
        int pointer, button;
    }
}
