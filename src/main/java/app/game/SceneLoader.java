package app.game;

import app.game2.GameRoot;
import app.game2.SoundManager;
import com.badlogic.gdx.utils.Timer;

public final class SceneLoader {
    public static boolean ready;

    public final GameController game;

    public SceneLoader(GameController game) {
        this.game = game;
        // ready is static and reset on every construction. It must be set true elsewhere, or
        // enterWhenReady keeps polling.
        ready = false;
        InterstitialHolder prefs = ((AdHolder) game.getServices().ads).interstitial;
        prefs.activity.runOnUiThread(new ShowInterstitialTask(prefs
        ));
        enterWhenReady();
    }

    // polls until ready is set, then enters the game scene
    public final void enterWhenReady() {
        // Each pass schedules a new poll after 0.05. Once ready, audio starts before the game
        // scene is shown.
        if (!ready) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    SceneLoader.this.enterWhenReady();
                }
            }, 0.05f);
        } else {
            ((SoundManager) ((GameRoot) game.getServices()).audio).start();
            // this entry belongs to the start that showed the ad, so changeScene must not count it
            GamePrefs.adCount--;
            game.changeScene(BaseScene.SceneType.SCENE_GAME, true);
        }
    }
}
