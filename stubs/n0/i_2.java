// Stand-in for libGDX's InputProcessor: screen pixels, origin top-left, y down.
package n0;

public interface i_2 {
    /** keyDown */
    boolean h(int keycode);

    /** keyUp */
    boolean l(int keycode);

    /** keyTyped */
    boolean i(char character);

    /** touchDown */
    boolean b(int screenX, int screenY, int pointer, int button);

    /** touchUp */
    boolean f(int screenX, int screenY, int pointer, int button);

    /** touchDragged */
    boolean s(int screenX, int screenY, int pointer);

    /** mouseMoved */
    boolean c(int screenX, int screenY);

    /** scrolled */
    boolean o(float amountX, float amountY);
}
