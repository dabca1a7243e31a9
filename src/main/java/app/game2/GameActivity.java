/*
 * Android entry activity. onCreate makes a RelativeLayout the content view, stores the ad holder
 * and text panel on GameRoot, builds the GameScreen and starts the libGDX backend with it, and
 * installs the menu factory last.
 */
package app.game2;

import android.os.Bundle;
import android.widget.RelativeLayout;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import render.ScreenSpriteBatch;

import app.game.AdHolder;
import app.game.BaseActivity;
import app.game.TextPanel;

/**
 * The launcher: lays out the screen, builds the ad holder, the two billing managers (one-off
 * products and subscriptions) and the game screen, and hands the game to the backend.
 */
public class GameActivity extends BaseActivity<AdHolder> {
    public static final String BANNER_UNIT = "banner";
    public static final String INTERSTITIAL_UNIT = "interstitial";
    public static final String STORE_KEY = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        contentView = layout;
        game = new AdHolder(this, layout, BANNER_UNIT, INTERSTITIAL_UNIT);
        GameRoot root = GameRoot.Holder.instance;
        // The ad holder and text panel are placed on the shared GameRoot before the game screen is
        // made.
        root.ads = game;
        root.textPanel = new TextPanel(this);
        GameScreen screen = new GameScreen(new ScreenSpriteBatch(), new PlayfieldLayout(), null,
                new p1.a_2(this), new p1.a_2(this), STORE_KEY);
        // Child index 0 puts the game view beneath every other child of the layout.
        layout.addView(initialize(screen, new AndroidApplicationConfiguration()), 0);
        // The menu factory reads the game from the backend, so it is made once the game is set.
        root.uiFactory = new GameUiFactory();
    }
}
