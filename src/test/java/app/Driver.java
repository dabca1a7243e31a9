package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.game.BaseScene;
import app.game.GameController;
import app.game.TextPanel;
import app.game2.GameActivity;
import app.game2.GameRoot;
import app.game2.GameSave;
import app.game2.PlayScene;
import app.game2.PlayfieldLayout;

/**
 * Drives the program as a player does: builds the launcher Activity, runs its frames by the
 * looper clock, and sends touches and keys through the game's View.
 */
public final class Driver {
    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;

    public Driver() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        run(100);
    }

    public GameController game() {
        return (GameController) activity.listener;
    }

    public GameRoot core() {
        return GameRoot.Holder.instance;
    }

    public BaseScene scene() {
        return game().currentScene;
    }

    // runs the frames of that many milliseconds
    public void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs frames until the condition holds, for at most thirty seconds of real time (HTTP answers come from other threads). */
    public boolean runUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            run(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return done.getAsBoolean();
    }

    View view() {
        return activity.getView();
    }

    public List<Stage> stages() {
        return Screen.stages(game(), core());
    }

    /** Taps the centre of the visible label showing the text; false when none shows it. */
    public boolean tap(String text) {
        float[] at = Screen.find(stages(), text, view().getHeight());
        if (at == null) return false;
        touch(at[0], at[1], at[0], at[1]);
        return true;
    }

    /** Taps the centre of an actor (a checkbox, a slider's spot) where it shows now. */
    public void tap(Actor actor) {
        Vector2 at = Screen.centre(actor);
        touch(at, at);
    }

    /** Taps the centre of a board cell. */
    public void tapCell(PlayScene game, int index) {
        float half = PlayfieldLayout.cellSize / 2f;
        Vector2 at = game.board.localToStageCoordinates(new Vector2(game.board.cells[index].position.x + half, game.board.cells[index].position.y + half));
        touch(at, at);
    }

    // touch between two points in stage coordinates (y up)
    public void touch(Vector2 from, Vector2 to) {
        int height = view().getHeight();
        touch(from.x, height - from.y, to.x, height - to.y);
    }

    // a finger down at the first point, moved in steps to the second, and lifted there
    public void touch(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        send(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        run(50);
        for (int i = 1; i <= 5; i++) {
            send(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
            run(20);
        }
        send(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        run(100);
    }

    void send(MotionEvent event) {
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    public void key(int code) {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        run(100);
    }

    /** Leaves the Activity as the system does and starts a new one; SharedPreferences live on. */
    public Driver restart() {
        controller.pause().stop().destroy();
        return new Driver();
    }

    /** Starts a new game at that level from the start menu and runs until its first pair is up. */
    public PlayScene newGame(int level) {
        GameSave.lastLevel = level;
        if (!tap("NEW GAME")) throw new AssertionError("no NEW GAME button:\n" + show());
        run(7500);
        PlayScene game = (PlayScene) scene();
        if (game.level != level) throw new AssertionError("the game started at level " + game.level);
        return game;
    }

    public String show() {
        return Screen.print(stages()) + Screen.overlays((TextPanel) core().textPanel);
    }
}
