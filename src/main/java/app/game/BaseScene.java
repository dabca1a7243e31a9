/*
 * Base for the game's screens: each scene shares the controller's stage and core, serves as its
 * own InputProcessor, and renders by acting and drawing the stage every frame. Scene switches go
 * through changeScene, which does nothing while a purchase task is scheduled and exits the app
 * from the menu or load scene. The back, delete and menu keys call goBack only while backEnabled
 * is true; setBackEnabled also sets the stage root's touchable flag. With profiling on, a
 * GLProfiler interceptor replaces the GL interfaces and its counters are logged every tenth frame.
 */
package app.game;

import java.util.Objects;

import android.view.KeyEvent;
import app.game2.GameRoot;
import app.game2.DialogBox;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.profiling.GLInterceptor;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.math.FloatCounter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;

public abstract class BaseScene implements Screen, InputProcessor {

    public final GameController game;

    public final SceneType sceneType;

    public final GameCore services;

    // the same core, under the name the score and shop scenes use
    public final GameCore core;

    /**
     * Taken from the controller, not created per scene, so every scene adds its actors to the same
     * root.
     */
    public final Stage stage;

    public boolean loaded;

    public boolean profiling = false;

    /**
     * Checked by keyDown and cleared as soon as a back key is handled, so one press calls goBack
     * at most once until a scene enables it again.
     */
    public boolean backEnabled;

    // set by changeScene while this scene is being replaced
    public boolean leaving;

    public GLProfiler profiler;

    /**
     * Frames since the last profiler log; counts 1 to 10 and is reset to 0 after each log line.
     */
    public int frameCount;

    public BaseScene(GameController game, SceneType type) {
        Stage stage = game.stage;
        // gameState comes from Gdx.app, not from the game argument.
        this.services = ((GameController) Gdx.app.getApplicationListener()).getCore();
        this.core = this.services;

        this.game = game;
        this.sceneType = type;
        this.loaded = false;

        // A dialog left from the previous scene has its actions stopped and is deactivated before
        // the new scene builds its actors; services must be a GameRoot for this cast.
        DialogBox dialog = (DialogBox) ((GameRoot) services).dialog;
        if (dialog != null) {
            dialog.panel.clearActions();
            dialog.overlay.clearActions();
            dialog.setActive(false);
        }

        this.stage = stage;
        // Back starts disabled; a scene must re-enable it with setBackEnabled or
        // updateBackEnabled.
        setBackEnabled(false);
        // GL profiling stays off unless ready is switched on before this point
        if (profiling) {
            enableProfiler();
        }
    }

    /**
     * Default target is the menu; subclasses such as the options scene override this to do more
     * before switching.
     */
    public void goBack() {
        changeScene(SceneType.SCENE_MENU);
    }

    /**
     * Does nothing while a purchase task reports b() true. From the menu or load scene, sceneNew
     * is ignored and Gdx.app.exit() is called instead.
     */
    public void changeScene(SceneType sceneNew) {
        // A scheduled purchase task blocks the whole switch, leaving backEnabled and the scene as
        // they were.
        Timer.Task pendingPurchase = game.getCore().purchaseManager.pendingTask;
        if (!(pendingPurchase != null && pendingPurchase.isScheduled())) {
            // Back is disabled before switching so another key press during the change cannot
            // start a second switch.
            setBackEnabled(false);
            if ((this.sceneType == SceneType.SCENE_MENU) || (this.sceneType == SceneType.SCENE_LOAD)) {
                // Menu and load are the root scenes, so leaving them ends the app and sceneNew is
                // not used.
                Gdx.app.exit();
            } else {
                game.changeScene(sceneNew, true);
            }
        }
    }

    public final void addToStage(Actor actor) {
        stage.root.addActor(actor);
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
        // Keeps the stage root's touchable flag in step with backEnabled: 1 when enabled, 2 when disabled.
        stage.root.touchable = (enabled ? 1 : 2);
    }

    /**
     * Back is enabled in every scene except SCENE_GAME.
     */
    public void updateBackEnabled() {
        setBackEnabled(sceneType != SceneType.SCENE_GAME);
    }

    /**
     * Creates a GLProfiler for Gdx.graphics and, unless it is already enabled, installs its
     * interceptor as the GL implementation on AndroidGraphics and in the Gdx statics. When gl30 is
     * present, the interceptor is cast to GL20 and replaces gl30, gl20, Gdx.gl, Gdx.gl20 and
     * Gdx.gl30; without gl30, only gl20, Gdx.gl and Gdx.gl20 are replaced.
     */
    private void enableProfiler() {
        profiling = true;
        frameCount = 0;
        Graphics controller;
        profiler = new GLProfiler(controller = Gdx.graphics);
        if (!profiler.enabled) {
            AndroidGraphics gdxController = (AndroidGraphics) controller;
            GL20 otherProcessor = gdxController.gl30;
            if (otherProcessor != null) {
                GL20 processor = (GL20) profiler.glInterceptor;
                gdxController.gl30 = processor;
                if (processor != null) {
                    gdxController.gl20 = processor;
                    Gdx.gl = processor;
                    Gdx.gl20 = processor;
                    Gdx.gl30 = processor;
                }
            } else {
                GLInterceptor processor = profiler.glInterceptor;
                gdxController.gl20 = processor;
                if (otherProcessor == null) {
                    Gdx.gl = processor;
                    Gdx.gl20 = processor;
                }
            }
            profiler.enabled = true;
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // While a purchase task is scheduled, every key is consumed without effect, so back cannot
        // leave during a purchase.
        Timer.Task pendingPurchase = game.getCore().purchaseManager.pendingTask;
        if (pendingPurchase != null && pendingPurchase.isScheduled()) {
            return true;
        }

        if (((keycode == KeyEvent.KEYCODE_BACK) || (keycode == KeyEvent.KEYCODE_DEL) || (keycode == KeyEvent.KEYCODE_MENU)) && backEnabled) {
            setBackEnabled(false);
            goBack();
        }

        if ((Gdx.app.getType() == 2) && (keycode == KeyEvent.KEYCODE_X)) {
            Objects.requireNonNull(this.services.achievements);
        }

        // Every key down is reported as handled, whatever the key.
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        // Typed characters are consumed too, while touch, scroll and mouse events below return
        // false and stay available to other handlers.
        return true;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public void showMessage(String message) {
    }

    // answer of a dialog button, e.g. "controls_leftright#OK"
    public void onNotice(String notice) {
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public void render(float elapsedTime) {
        // The interceptor counters are reset before the stage is drawn, so the values read
        // afterwards cover this frame only.
        if (profiling) {
            GLInterceptor input = this.profiler.glInterceptor;

            input.drawCalls = 0;
            input.textureBindings = 0;
            input.calls = 0;
            input.shaderSwitches = 0;
            input.vertexCount.reset();

            stage.act(elapsedTime);
            stage.draw();

            // Pre-increment makes the tenth frame log: frameCount reaches 10, 10 > 9, and it
            // resets to 0.
            if (++frameCount > 9) {
                frameCount = 0;

                float glCalls = this.profiler.glInterceptor.calls;
                float glTexturesBinds = this.profiler.glInterceptor.textureBindings;
                float glDrawCalls = this.profiler.glInterceptor.drawCalls;
                FloatCounter glVertices = this.profiler.glInterceptor.vertexCount;

                float fps = ((AndroidGraphics) Gdx.graphics).fps;

                // vertexCount is a FloatCounter; its running total is rounded to a whole number
                // for the log line.
                long vertices = Math.round(glVertices.total);

                Gdx.app.log("::::", "::::DRAWCALLS:" + glCalls + " |TEXTUREBINDS:" + glTexturesBinds + " |GLCALLS:" + glDrawCalls
                        + " |V:" + vertices + " |FPS:" + fps);
            }
        } else {
            stage.act(elapsedTime);
            stage.draw();
        }
    }

    /**
     * Scene identifiers passed to GameController.changeScene; this base treats SCENE_MENU and
     * SCENE_LOAD as roots that exit the app, and SCENE_GAME as the only scene whose back is off
     * after updateBackEnabled.
     */
    public enum SceneType {
        SCENE_LOAD,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_HIGHSCORE,
        SCENE_CHECKSCORES,
        SCENE_OPTIONS,
        SCENE_CREDITS,
        SCENE_PURCHASE,
        SCENE_STYLES,
        SCENE_TIPS,
        SCENE_CONSENT,
        SCENE_TUTORIAL,
        SCENE_TEST,
        SCENE_PARENTALGATE,
        SCENE_PROMOTION,
        SCENE_SCREENSHOTFUNKTIONSGRAFIK,
        SCENE_SCREENSHOTTITLE,
        SCENE_GAMEOVER,
        SCENE_SORRYMESSAGE,
        SCENE_TRIAL,
        SCENE_GAME_INSTANTLY,
        SCENE_MENU_START,
        SCENE_GALLERY,
        SCENE_MENUTEST,
        SCENE_SENDDUEL,
        SCENE_DUELLIST,
        SCENE_STARS_NEW,
        SCENE_STARS_INTRO,
        SCENE_STARS_LEVEL,
        SCENE_STARS_OUTRO,
        SCENE_PROGRESS,
        SCENE_STARS,
        SCENE_BONUS
    }

}
