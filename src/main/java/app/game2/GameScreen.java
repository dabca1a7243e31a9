/*
 * Builds the game's services, stores them on the shared GameApp instance and runs its scene
 * changes. The constructor creates the resource, style, meta, sound, purchase, input, level and
 * layout objects, hands them to that instance and resets several GameCore flags. The static tint
 * methods all reconfigure one shared ColorAction that targets the resources' clear color. The fade
 * overlay built by initOverlay must exist before transitionOut or transitionIn runs. transitionOut
 * fades the overlay in and then runs a PostSceneChangeTask, and transitionIn fades it out and then
 * runs postStartTask. Each show method builds a new scene and passes it to setScene.
 */
package app.game2;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Objects;

import app.game.BaseScene;
import app.game.BaseScene.SceneType;
import app.game.AdManager;
import app.game.RegionCache;
import app.game.CountryInfo;
import app.game.ShadowImage;
import app.game.GameController;
import app.game.GameCore;
import app.game.LanguageSwitcher;
import app.game.BaseConsentScene.MenuTarget;
import app.game.PostSceneChangeTask;
import app.game.PurchaseManager;
import app.game.SvgColors;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import render.ScreenSpriteBatch;

/**
 * Owns the scene switching for this game. The constructor fills the shared GameApp instance with
 * its services, and each show method replaces the current scene with a new scene.
 */
public class GameScreen extends GameController {
	static { GameCore.variant = 8; };

	public static Color colorBright = new Color(.13f, .51f, 1, 1);
	/**
	 * Each RGB channel is half of colorBright's, so 0.13 becomes 0.065, 0.51 becomes 0.255 and 1
	 * becomes 0.5.
	 */
	public static Color colorDim = new Color(.065f, .255f, .5f, 1);
	public static final Color colorSoft = new Color(.373f, .7f, 1, 1);
	/**
	 * The reference is final but the contents change: each transitionOut overwrites it, and
	 * updateTargetColor copies it as the tint's end color.
	 */
	public static final Color colorClear = new Color();
	
	/**
	 * Only one tint can be set up at a time, because every update method resets this action and
	 * overwrites the previous duration, target and end color.
	 */
	public static final ColorAction tintState = new ColorAction();
	
	public ShadowImage fadeOverlay;
	
	public GameScreen (ScreenSpriteBatch batch, PlayfieldLayout layoutSetup, GameUiFactory uiFactory,
			o1.h_2 localAtlas, o1.h_2 zoneAtlas, String packName) {
		super();
		PurchaseHandler input = new PurchaseHandler(localAtlas, zoneAtlas, packName);
		GameResources resources = new GameResources();
		StyleTable styles = new StyleTable();
		GameMeta meta = new GameMeta();
		SoundManager sounds = new SoundManager();
		GameCore.variant = 8;
		
		final GameApp game = GameApp.Holder.instance;
		// Used when the default locale has no three-letter country code, which makes
		// getISO3Country throw MissingResourceException.
		String country = "USA";
		try {
			country = Locale.getDefault().getISO3Country();
		} catch (MissingResourceException e) {
			// keep the default country
		}
		game.countryInfo = new CountryInfo(country);
		game.localizer = new LanguageSwitcher();
		game.adManager = new AdManager();
		game.layoutSetup = layoutSetup;
		game.uiFactory = uiFactory;
		
		GameCore.waitingForAssets = false;

		GameCore.tryingStyle = false;
		GameCore.wideLayout = false;
		
		game.resources = resources;
		game.meta = meta;
		game.purchaseManager = input;
		game.audio = sounds;
		
		// Sized from screenWidth as it is at construction time, 100 units high at the origin.
		GameCore.bannerBounds = new Rectangle(0, 0,
				GameCore.screenWidth, 100);

		game.inputHandler = new InputHandler();
		game.styles = styles;
		game.levelTable = new LevelTable();
		game.layoutFactory = new MenuLayoutFactory();
	}
	
	/**
	 * Points the action at the resources' clearColor object itself, so applying it changes that
	 * color in place, and copies colorClear's current values as the end color.
	 */
	public static void updateTargetColor(float seconds) {
		tintState.reset();
		tintState.duration = seconds;
		tintState.color = ((GameResources) GameRoot.Holder.instance.resources).clearColor;
		tintState.end.set(colorClear);
	}
	
	public static void updateColor(Color color, float seconds) {
		tintState.reset();
		tintState.duration = seconds;
		tintState.color = ((GameResources) GameRoot.Holder.instance.resources).clearColor;
		tintState.end.set(color);
	}

	// the same tints under the names the scenes use
	public static void fadeIn(float seconds) {
		updateTargetColor(seconds);
	}

	public static void setFadeIn(float seconds) {
		updateTargetColor(seconds);
	}

	public static void setTintColor(Color color, float seconds) {
		updateColor(color, seconds);
	}

	public static void tintBackground(Color color, float seconds) {
		updateColor(color, seconds);
	}

	@Override
	public void pause() {
		// Every current scene is cast to BaseScene. Only game scenes get their own pause
		// before the controller's.
		if (currentScene != null && currentScene.sceneType == SceneType.SCENE_GAME)
			((PlayScene) currentScene).pause();
		super.pause();
	}

	@Override
	public void initOverlay() {
		// The overlay is built only once, and its stage shares the main stage's viewport and
		// batch, so it draws in the same coordinates.
		if (overlay == null) {
			fadeOverlay = new ShadowImage((((GameResources) ((GameRoot) services).resources)
					.findAnimationFrame(((GameResources) ((GameRoot) services).resources).regions.packNameByType
							.get(RegionCache.CacheType.PACK), "black", -1)));
			// Overhangs every edge by half a margin: with margin 20 and width 480 the overlay runs
			// from x -10 and is 500 wide.
			fadeOverlay.setBounds(-GameCore.margin/2, -GameCore.margin/2,
					GameCore.screenWidth + GameCore.margin,
					GameCore.screenHeight + GameCore.margin);
			// In libGDX's Align constants, 1 is center.
			fadeOverlay.setOrigin(1);
			this.overlay = new Stage(stage.viewport, stage.batch);
			overlay.root.addActor(fadeOverlay);
		}
	}

	@Override
	public void transitionIn(SceneType nextType) {
		fadeOverlay.clearActions();
		// Starts fully opaque so the fade-out reveals the new scene, 1.5 seconds for the
		// check-scores scene and 0.5 otherwise.
		fadeOverlay.color.a = 1;

		scenePending = true;

		fadeOverlay.addAction(
				Actions.sequence(
						Actions.fadeOut(nextType == SceneType.SCENE_CHECKSCORES
								? 1.5f : .5f), Actions.run(postStartTask)));
	}

	@Override
	public void transitionOut(SceneType nextType) {
		fadeOverlay.clearActions();
		fadeOverlay.color.a = 0;

		scenePending = true;
		final float duration = nextType == SceneType.SCENE_CHECKSCORES
				? 1 : .5f;
				
		// Picks the next background color. It starts from colorBright, and SCENE_LOAD keeps that
		// value. The start menu uses gold and the menu uses colorSoft, and a night level overrides
		// either with colorDim. For example, going to SCENE_MENU while the last level is not a day
		// level ends with colorDim.
		colorClear.set(colorBright);
		
		if (nextType != SceneType.SCENE_LOAD) {
			if (nextType == SceneType.SCENE_MENU_START) {
				colorClear.set(SvgColors.gold);
			}	else if (nextType == SceneType.SCENE_MENU) {
				colorClear.set(colorSoft);
			}
			// GameSave.lastLevel must be a valid index into the level table, or this throws.
			if (!GameRoot.Holder.instance.levelTable.levels[GameSave.lastLevel].isDay) {
				colorClear.set(colorDim);
			}
		}
		// Tints the clear color toward black over the same time the overlay fades in.
		updateColor(Color.BLACK, duration);

		fadeOverlay.addAction(Actions.sequence(
				Actions.fadeIn(duration),
				Actions.run(new PostSceneChangeTask(this, nextType))));
	}

	@Override
	public void showGame() {
		// without the ad-free purchase the layout setup is required
		if (!services.purchaseManager.isPurchased(PurchaseManager.Product.ADFREE))
			Objects.requireNonNull(GameApp.Holder.instance.layoutSetup);
		// Without the ad-free purchase, a null layout setup throws NullPointerException here,
		// before any scene is created.
		setScene(new PlayScene(this));
	}

	@Override
	public void showConsent(MenuTarget type) {
		setScene(new ConsentScene(this, type));
	}

	@Override
	public void showStyles() {
		setScene(new StyleMenu(this));
	}

	@Override
	public void showLoadScene() {
		setScene(new LoadingScreen(this));
	}

	@Override
	public void showMenu() {
		setScene(new StartMenuScene(this));
	}

	@Override
	public void showHighscores() {
		setScene(new HighscoreScreen(this));
	}

	@Override
	public void showSettings() {
		setScene(new OptionsScreen(this));
	}

	@Override
	public void showCheckScores() {
		setScene(new ScoreCheckScreen(this));
	}

	@Override
	public void showPurchaseMenu() {
		setScene(new PurchaseMenu(this));
	}

	@Override
	public void showTutorial() {
	}

	@Override
	public void showTips() {
		setScene(new TipsScene(this));
	}

	@Override
	public void showTest() {
	}

	@Override
	public void showPromotion() {
	}

	@Override
	public void showCredits() {
		setScene(new CreditsScreen(this));
	}

	@Override
	public void showFeatureGraphic() {
	}

	@Override
	public void showScreenshotTitle() {
	}

	@Override
	public void showTrial() {
	}
	
	@Override
	public GameCore getCore() {
		// Returns the same shared instance that the constructor filled.
		return GameApp.Holder.instance;
	}

}
