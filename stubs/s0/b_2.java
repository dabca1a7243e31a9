// Stand-in for libGDX's AndroidApplication: the Activity that sets the Gdx statics and runs the game's frames on the main Looper.
package s0;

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

import java.util.ArrayList;
import com.badlogic.gdx.utils.Timer;

public class b_2 extends Activity implements n0.b_2 {
    /** About 60 frames a second. */
    static final double FRAME_MS = 1000.0 / 60.0;

    public n0.c_2 listener;
    public l_2 graphics;
    public w_2 input;
    public Files files;
    public p_2 net;
    public GameView view;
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
    public View initialize(n0.c_2 listener, c_2 config) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        view = new GameView(this);
        graphics = new l_2(getResources().getDisplayMetrics());
        backend.Display display = new backend.Display(this, view, handler);
        input = display;
        files = new Files();
        backend.NetImpl network = new backend.NetImpl(this);
        net = network;
        d.a_2.o = this;
        d.a_2.p = graphics;
        d.a_2.r = input;
        d.a_2.s = files;
        d.a_2.t = net;
        d.a_2.u = graphics.i;
        d.a_2.v = graphics.i;
        d.a_2.w = graphics.j;
        core.Platform.app = this;
        core.Platform.files = files;
        runtime.AppHolder.app = this;
        runtime.AppHolder.display = display;
        runtime.AppHolder.network = network;

        // As libGDX does: the game has the whole screen, without title, action bar or status bar.
        View decor = getWindow().peekDecorView();
        ViewGroup content = decor == null ? null : decor.findViewById(android.R.id.content);
        boolean empty = content == null || content.getChildCount() == 0;
        if (decor == null) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (empty) {
            setContentView(view);
        }
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.hide();
        }
        view.requestFocus();
        listener.a();
        listener.f(graphics.b, graphics.c_4);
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
        listener.d();
        if (running) {
            frameCount++;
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
            listener.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused && !disposed) {
            paused = false;
            listener.e();
            start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null && !disposed) {
            if (running) {
                stop();
                listener.c();
            }
            disposed = true;
            listener.b();
        }
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void b() {
        if (handler != null) handler.post(this::finish);
        else runOnUiThread(this::finish);
    }

    @Override
    public n0.l_2 d(String name) {
        return new q_2(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public void e(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void f(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public n0.c_2 k() {
        return listener;
    }

    @Override
    public void m(String tag, String message) {
        Log.i(tag, message);
    }
}
