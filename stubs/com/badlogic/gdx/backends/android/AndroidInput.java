// Stand-in for libGDX's AndroidInput: the View's touches and keys go to the processor; handle posts to the main thread.
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.AbstractInput;
import com.badlogic.gdx.InputProcessor;

import java.util.Arrays;

public class AndroidInput extends AbstractInput {
    public Handler handle;
    public InputProcessor processor;
    public final AndroidApplication app;
    public final View view;
    /** Android pointer id per libGDX pointer index, -1 if free. */
    private final int[] pointers = new int[20];

    public AndroidInput(AndroidApplication app, View view, Handler handler) {
        this.app = app;
        this.view = view;
        this.handle = handler;
        Arrays.fill(pointers, -1);
    }

    private int index(int id) {
        for (int p = 0; p < pointers.length; p++) if (pointers[p] == id) return p;
        return -1;
    }

    /** Touch events in view pixels (origin top-left, y down), as libGDX passes them on. */
    public synchronized boolean onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        int at = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int p = index(-1);
                if (p < 0) return true;
                pointers[p] = event.getPointerId(at);
                // The processor is called at once on the UI thread; libGDX queues touch events and
                // hands them over on the render thread before render.
                if (processor != null) processor.touchDown((int) event.getX(at), (int) event.getY(at), p, 0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int p = index(event.getPointerId(i));
                    if (p >= 0 && processor != null) processor.touchDragged((int) event.getX(i), (int) event.getY(i), p);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                int p = index(event.getPointerId(at));
                if (p < 0) break;
                pointers[p] = -1;
                if (processor != null) processor.touchUp((int) event.getX(at), (int) event.getY(at), p, 0);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int p = index(event.getPointerId(i));
                    if (p < 0) continue;
                    pointers[p] = -1;
                    if (processor != null) processor.touchUp((int) event.getX(i), (int) event.getY(i), p, 0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Key events: keyDown/keyTyped/keyUp go to the processor; true (consumed) only for keys the game catches. */
    public synchronized boolean onKey(KeyEvent event) {
        int code = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (processor != null) {
                // Keys likewise reach the processor immediately instead of through libGDX's
                // per-frame event queue.
                processor.keyDown(code);
                int unicode = event.getUnicodeChar();
                if (unicode != 0) processor.keyTyped((char) unicode);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            if (processor != null) processor.keyUp(code);
        }
        return isCatchKey(code);
    }
}
