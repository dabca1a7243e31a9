// Stand-in for libGDX's GLSurfaceView: the game's View; it draws nothing, takes focus and passes touches and keys to the input.
package com.badlogic.gdx.backends.android.surfaceview;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * A plain View with no GL surface or render thread, where libGDX's extends GLSurfaceView.
 */
@SuppressLint("ViewConstructor")
public class GLSurfaceView20 extends View {
    private final AndroidApplication app;

    public GLSurfaceView20(AndroidApplication app) {
        super(app);
        this.app = app;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return app.input != null && app.input.onTouch(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return app.input != null && app.input.onKey(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return app.input != null && app.input.onKey(event);
    }
}
