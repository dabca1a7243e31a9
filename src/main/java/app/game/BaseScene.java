package app.game;

import java.util.Objects;

import app.game2.GameRoot;
import app.game2.DialogBox;
import com.badlogic.gdx.math.FloatCounter;
import com.badlogic.gdx.utils.Timer;

/**
 * Base for all scenes. Key-down (h) and typed characters (i) are always consumed; every other
 * input callback returns false.
 */
public abstract class BaseScene implements n0.m_2, n0.i_2 {

    public final GameController game;

    public final SceneType sceneType;

    public final GameCore gameState;

    // the same core, under the name the score and shop scenes use
    public final GameCore core;

    public final q1.h_2 renderer;

    public boolean loaded;

    public boolean ready = false;

    public boolean backEnabled;

    // set by changeScene while this scene is being replaced
    public boolean leaving;

    public j1.e_2 inputData;

    public int frameCount;

    public BaseScene(GameController game, SceneType type) {
        q1.h_2 stage = game.stage;
        // gameState comes from d.a_2.o, not from the game argument.
        this.gameState = ((GameController) d.a_2.o.k()).getCore();
        this.core = this.gameState;

        this.game = game;
        this.sceneType = type;
        this.loaded = false;

        // A dialog left open by the previous scene is cleared and hidden before this scene uses
        // the stage.
        DialogBox dialog = (DialogBox) ((GameRoot) gameState).settings;
        if (dialog != null) {
            dialog.panel.K();
            dialog.overlay.K();
            dialog.setActive(false);
        }

        renderer = stage;
        // Back starts disabled; a scene must re-enable it with setBackEnabled or
        // updateBackEnabled.
        setBackEnabled(false);
        // GL profiling stays off unless ready is switched on before this point
        if (ready) {
            prepareInput();
        }
    }

    public void goBack() {
        changeScene(SceneType.SCENE_MENU);
    }

    /**
     * Does nothing while a purchase task reports b() true. From the menu or load scene, sceneNew
     * is ignored and d.a_2.o.b() is called instead.
     */
    public void changeScene(SceneType sceneNew) {
        Timer.Task pendingPurchase = game.getCore().purchaseManager.pendingTask;
        if (!(pendingPurchase != null && pendingPurchase.isScheduled())) {
            setBackEnabled(false);
            if ((this.sceneType == SceneType.SCENE_MENU) || (this.sceneType == SceneType.SCENE_LOAD)) {
                d.a_2.o.b();
            } else {
                game.changeScene(sceneNew, true);
            }
        }
    }

    public final void addToStage(q1.b_2 actor) {
        renderer.r.t0(actor);
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
        // Keeps the stage root's u flag in step with backEnabled: 1 when enabled, 2 when disabled.
        renderer.r.u = (enabled ? 1 : 2);
    }

    public void updateBackEnabled() {
        // Back is allowed in every scene except the game scene.
        setBackEnabled(sceneType != SceneType.SCENE_GAME);
    }

    /**
     * inputData.d makes the processor rewiring run only once per wrapper.
     */
    private void prepareInput() {
        ready = true;
        frameCount = 0;
        n0.e_2 controller;
        inputData = new j1.e_2(controller = d.a_2.p);
        if (!inputData.d) {
            s0.l_2 gdxController = (s0.l_2) controller;
            v0.f_2 otherProcessor = gdxController.j;
            if (otherProcessor != null) {
                v0.f_2 processor = (v0.f_2) inputData.b;
                gdxController.j = processor;
                if (processor != null) {
                    gdxController.i = processor;
                    d.a_2.u = processor;
                    d.a_2.v = processor;
                    d.a_2.w = processor;
                }
            } else {
                j1.d_2 processor = inputData.b;
                gdxController.i = processor;
                if (otherProcessor == null) {
                    d.a_2.u = processor;
                    d.a_2.v = processor;
                }
            }
            inputData.d = true;
        }
    }

    @Override
    public boolean h(int keycode) {
        Timer.Task pendingPurchase = game.getCore().purchaseManager.pendingTask;
        // While a purchase is running, every key is swallowed.
        if (pendingPurchase != null && pendingPurchase.isScheduled()) {
            return true;
        }

        // back, delete and menu keys
        if (((keycode == 4) || (keycode == 67) || (keycode == 82)) && backEnabled) {
            // Disabled before navigating, so a repeated key press cannot trigger a second goBack.
            setBackEnabled(false);
            goBack();
        }

        if ((d.a_2.o.a() == 2) && (keycode == 52)) {
            Objects.requireNonNull(this.gameState.achievements);
        }

        return true;
    }

    @Override
    public boolean l(int keycode) {
        return false;
    }

    @Override
    public boolean i(char character) {
        return true;
    }

    @Override
    public boolean s(int x, int y, int pointer) {
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean f(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public void showMessage(String message) {
    }

    // answer of a dialog button, e.g. "controls_leftright#OK"
    public void onNotice(String notice) {
    }

    @Override
    public boolean o(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean c(int screenX, int screenY) {
        return false;
    }

    @Override
    public void a(float elapsedTime) {
        if (ready) {
            j1.d_2 input = this.inputData.b;

            // Counters are zeroed before drawing, so the values read below cover a single frame.
            input.a = 0;
            input.b = 0;
            input.c = 0;
            input.d = 0;
            input.e.reset();

            renderer.t(elapsedTime);
            renderer.I();

            // frameCount runs 1 to 10 and resets at 10, so stats are logged on every tenth frame.
            if (++frameCount > 9) {
                frameCount = 0;

                float glCalls = this.inputData.b.c;
                float glTexturesBinds = this.inputData.b.b;
                float glDrawCalls = this.inputData.b.a;
                FloatCounter glVertices = this.inputData.b.e;

                float fps = ((s0.l_2) d.a_2.p).q;

                long vertices = Math.round(glVertices.total);

                d.a_2.o.m("::::", "::::DRAWCALLS:" + glCalls + " |TEXTUREBINDS:" + glTexturesBinds + " |GLCALLS:" + glDrawCalls
                        + " |V:" + vertices + " |FPS:" + fps);
            }
        } else {
            renderer.t(elapsedTime);
            renderer.I();
        }
    }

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
