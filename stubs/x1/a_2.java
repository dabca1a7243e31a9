// Stand-in for libGDX's ScreenViewport (x1.a_2): world units are screen pixels (i = units per pixel), y up.
// a = camera (a.g = inverse projection-view), d_4/e/f/g = screen x, y, width, height, h = scratch vector.
package x1;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

public class a_2 {
    public final Camera a = new Camera();
    public float d_4, e, f, g;
    public final Vector3 h = new Vector3();
    public float i = 1;
    private int lastWidth = -1, lastHeight = -1;

    public a_2() {}

    // The screen size as the Gdx graphics reports it; 0 before the backend has one.
    public int screenWidth() {
        Object gr = Gdx.graphics;
        return gr instanceof AndroidGraphics ? ((AndroidGraphics) gr).width : lastWidth < 0 ? 0 : lastWidth;
    }

    public int screenHeight() {
        Object gr = Gdx.graphics;
        return gr instanceof AndroidGraphics ? ((AndroidGraphics) gr).height : lastHeight < 0 ? 0 : lastHeight;
    }

    // Follows the screen's size (called before each use).
    public void update() {
        int width = screenWidth(), height = screenHeight();
        if (width != lastWidth || height != lastHeight) update(width, height, true);
    }

    // update(screenWidth, screenHeight, centerCamera)
    public void a(int screenWidth, int screenHeight, boolean centerCamera) { update(screenWidth, screenHeight, centerCamera); }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        lastWidth = screenWidth;
        lastHeight = screenHeight;
        d_4 = 0;
        e = 0;
        f = screenWidth;
        g = screenHeight;
        a.viewportWidth = screenWidth * i;
        a.viewportHeight = screenHeight * i;
        if (centerCamera) a.position.set(a.viewportWidth / 2, a.viewportHeight / 2, 0);
        a.update();
    }

    // unproject: screen pixels (origin top-left, y down) to world coordinates (y up).
    public Vector2 unproject(Vector2 screenCoords) {
        update();
        h.set(screenCoords.x, screenCoords.y, 1);
        float x = h.x - d_4;
        float y = screenHeight() - h.y - e;
        h.x = f == 0 ? 0 : x * 2 / f - 1;
        h.y = g == 0 ? 0 : y * 2 / g - 1;
        h.z = h.z * 2 - 1;
        h.prj(a.g);
        screenCoords.set(h.x, h.y);
        return screenCoords;
    }

    // OrthographicCamera: position, viewport size and g = the inverse of its projection-view matrix.
    public static class Camera {
        public final Vector3 position = new Vector3();
        public float viewportWidth, viewportHeight, zoom = 1;
        public final l1.i_2 g = new l1.i_2();

        public void update() {
            float halfW = viewportWidth * zoom / 2, halfH = viewportHeight * zoom / 2;
            g.setScaleTranslate(halfW, halfH, position.x, position.y);
        }
    }
}
