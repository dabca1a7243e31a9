// Stand-in for libGDX's scene2d InputListener.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputListener implements EventListener {
    private static final Vector2 tmp = new Vector2();

    @Override public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) return false;
        InputEvent event = (InputEvent) e;
        switch (event.type) {
            case keyDown: return keyDown(event, event.keyCode);
            case keyUp: return keyUp(event, event.keyCode);
            case keyTyped: return keyTyped(event, event.character);
            default: break;
        }
        event.toCoordinates(event.listenerActor, tmp);
        float x = tmp.x, y = tmp.y;
        switch (event.type) {
            case touchDown:
                boolean handled = touchDown(event, x, y, event.pointer, event.button);
                if (handled && event.touchFocus) event.stage.addTouchFocus(this, event.listenerActor, event.targetActor, event.pointer, event.button);
                return handled;
            case touchUp:
                touchUp(event, x, y, event.pointer, event.button);
                return true;
            case touchDragged:
                touchDragged(event, x, y, event.pointer);
                return true;
            case mouseMoved:
                return mouseMoved(event, x, y);
            case scrolled:
                return scrolled(event, x, y, event.scrollAmountX, event.scrollAmountY);
            case enter:
                enter(event, x, y, event.pointer, event.relatedActor);
                return false;
            case exit:
                exit(event, x, y, event.pointer, event.relatedActor);
                return false;
            default:
                return false;
        }
    }

    // touchDown: return true to get the touchUp and touchDragged of this touch.
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return false; }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {}

    public void touchDragged(InputEvent event, float x, float y, int pointer) {}

    public boolean mouseMoved(InputEvent event, float x, float y) { return false; }

    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {}

    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {}

    public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) { return false; }

    public boolean keyDown(InputEvent event, int keycode) { return false; }

    public boolean keyUp(InputEvent event, int keycode) { return false; }

    public boolean keyTyped(InputEvent event, char character) { return false; }
}
