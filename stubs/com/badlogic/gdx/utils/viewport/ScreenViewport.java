// Stand-in for libGDX's ScreenViewport: world units are screen pixels (unitsPerPixel), y up.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Matrix4;

public class ScreenViewport {
    public final Camera camera = new Camera();
    public float screenX, screenY, screenWidth, screenHeight;
    public final Vector3 tmp = new Vector3();
    public float unitsPerPixel = 1;
    private int lastWidth = -1, lastHeight = -1;

    public ScreenViewport() {}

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

    /**
     * No glViewport call, unlike libGDX's apply().
     */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        lastWidth = screenWidth;
        lastHeight = screenHeight;
        screenX = 0;
        screenY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        camera.viewportWidth = screenWidth * unitsPerPixel;
        camera.viewportHeight = screenHeight * unitsPerPixel;
        if (centerCamera) camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
        camera.update();
    }

    // unproject: screen pixels (origin top-left, y down) to world coordinates (y up).
    public Vector2 unproject(Vector2 screenCoords) {
        // libGDX's unproject does not resize; here every call first follows the screen size.
        update();
        tmp.set(screenCoords.x, screenCoords.y, 1);
        float x = tmp.x - screenX;
        float y = screenHeight() - tmp.y - screenY;
        tmp.x = screenWidth == 0 ? 0 : x * 2 / screenWidth - 1;
        tmp.y = screenHeight == 0 ? 0 : y * 2 / screenHeight - 1;
        tmp.z = tmp.z * 2 - 1;
        tmp.prj(camera.invProjectionView);
        screenCoords.set(tmp.x, tmp.y);
        return screenCoords;
    }

    // OrthographicCamera: position, viewport size and the inverse of its projection-view matrix.
    public static class Camera {
        public final Vector3 position = new Vector3();
        public float viewportWidth, viewportHeight, zoom = 1;
        public final Matrix4 invProjectionView = new Matrix4();

        /**
         * Sets only the inverse matrix, as a scale and translate; libGDX's
         * OrthographicCamera.update also rebuilds the projection, view and combined matrices and
         * the frustum.
         */
        public void update() {
            float halfW = viewportWidth * zoom / 2, halfH = viewportHeight * zoom / 2;
            invProjectionView.setScaleTranslate(halfW, halfH, position.x, position.y);
        }
    }
}
