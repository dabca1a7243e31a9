// Stand-in for libGDX's AndroidApplication: the Activity that sets the Gdx statics and runs the game's frames on the main Looper.
package com.badlogic.gdx.backends.android;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public class AndroidApplication extends Activity implements Application {
    /** About 60 frames a second. */
    static final double FRAME_MS = 1000.0 / 60.0;

    public ApplicationListener listener;
    public AndroidGraphics graphics;
    public AndroidInput input;
    public Files files;
    public AndroidNet net;
    public GLSurfaceView20 view;
    public Handler handler;

    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private final ArrayList<Runnable> executed = new ArrayList<>();
    private final Runnable frame = this::frame;
    private boolean running, paused, disposed;
    private long loopStart, frameCount;

    /**
     * Sets the statics, makes the game's View (content of the Activity only if it has none yet; else the caller
     * places it), calls create() and resize(), and starts the frame loop. Returns the View. The screen size is
     * the display's; the window is made full screen without title or action bar, so the View fills it.
     */
    public View initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        // The config is ignored here, and create and resize run at once on the calling thread;
        // libGDX's initialize returns void and calls create later on its GL thread once the
        // surface exists.
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        view = new GLSurfaceView20(this);
        graphics = new AndroidGraphics(getResources().getDisplayMetrics());
        input = new AndroidInput(this, view, handler);
        files = new Files();
        net = new AndroidNet(this);
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.net = net;
        Gdx.gl = graphics.gl20;
        Gdx.gl20 = graphics.gl20;
        Gdx.gl30 = graphics.gl30;

        // As libGDX does: the game has the whole screen, without title, action bar or status bar.
        View decor = getWindow().peekDecorView();
        ViewGroup content = decor == null ? null : decor.findViewById(android.R.id.content);
        boolean empty = content == null || content.getChildCount() == 0;
        if (decor == null) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // libGDX always sets its view as content; this stub does so only when the Activity has
        // none.
        if (empty) {
            setContentView(view);
        }
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.hide();
        }
        view.requestFocus();
        listener.create();
        listener.resize(graphics.width, graphics.height);
        start();
        return view;
    }

    public View getView() {
        return view;
    }

    private void start() {
        running = true;
        graphics.resetTime();
        loopStart = SystemClock.uptimeMillis();
        frameCount = 0;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private void frame() {
        if (!running) return;
        graphics.frame(SystemClock.uptimeMillis());
        Timer.update();
        synchronized (runnables) {
            executed.addAll(runnables);
            runnables.clear();
        }
        try {
            for (Runnable r : executed) r.run();
        } finally {
            executed.clear();
        }
        listener.render();
        if (running) {
            frameCount++;
            // Frames are posted on the main Looper against a fixed 60 fps schedule from loopStart,
            // so after the third frame the next is due at loopStart + 50 ms and late frames don't
            // drift; libGDX renders on its GL thread at the display's pace.
            long next = loopStart + Math.round(frameCount * FRAME_MS);
            handler.postDelayed(frame, Math.max(1, next - SystemClock.uptimeMillis()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (running) {
            stop();
            paused = true;
            listener.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused && !disposed) {
            paused = false;
            listener.resume();
            start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null && !disposed) {
            if (running) {
                stop();
                listener.pause();
            }
            disposed = true;
            listener.dispose();
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void exit() {
        if (handler != null) handler.post(this::finish);
        else runOnUiThread(this::finish);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
