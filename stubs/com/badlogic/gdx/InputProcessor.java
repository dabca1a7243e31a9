// Stand-in for libGDX's InputProcessor: screen pixels, origin top-left, y down.
package com.badlogic.gdx;

public interface InputProcessor {
    /** keyDown */
    boolean keyDown(int keycode);

    /** keyUp */
    boolean keyUp(int keycode);

    /** keyTyped */
    boolean keyTyped(char character);

    /** touchDown */
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    /** touchUp */
    boolean touchUp(int screenX, int screenY, int pointer, int button);

    /** touchDragged */
    boolean touchDragged(int screenX, int screenY, int pointer);

    /** mouseMoved */
    boolean mouseMoved(int screenX, int screenY);

    /** scrolled */
    boolean scrolled(float amountX, float amountY);
}
