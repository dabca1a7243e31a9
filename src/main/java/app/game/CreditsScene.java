/*
 * Builds the credits screen: a menu button with a version label beside it, then groups added to
 * sceneItems in order. These are an update notice, a vote prompt with rating, share and more-games
 * buttons, up to three localized credit texts, and a row of overlapping promotional icons. Buttons
 * run Callables that open store pages through the Android network backend or start an Android
 * share chooser. getAppId and openDeveloperPage choose targets by platform type, and
 * GameCore.variant 6 leaves out the button row and changes the icons' touchable setting.
 */
package app.game;

import android.app.Activity;
import android.content.Intent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

import app.game2.AchievementTracker;
import app.game2.GameUiFactory;
import support.UnboxedEnums;

public abstract class CreditsScene extends BaseScene {
	public final TextLabel versionLabel;
	public final TouchButton menuButton;

	/**
	 * Builds the key "ad-" + localized app_string + "-" + m0.g.e(platform type) and returns that
	 * key's localized text, so store ids come from the localization data. For example, with
	 * app_string "foo" on Android the key is "ad-foo-" followed by m0.g.e(1).
	 */
	public final String getAppId() {
		int platformType = Gdx.app.getType();
		// Android (1) and iOS (6) keep their own ids, every other platform uses 2
		if(platformType != 1 && platformType != 6) {
			platformType = 2;
		}
		return services.getLocalizedText("ad-"+services.getLocalizedText("app_string")+"-"+m0.g.e(platformType));
	}

	/**
	 * Switches on the ordinal of the application type rather than its raw value. Ordinal 0 opens
	 * the Play developer page by numeric id, ordinal 5 the App Store developer page, and every
	 * other platform the Play page by developer name. All branches cast Gdx.net to AndroidNet.
	 */
	public void openDeveloperPage() {
		switch (UnboxedEnums.ordinal(Gdx.app.getType())) {
			case 0:
				((AndroidNet)Gdx.net).openURI("https://play.google.com/store/apps/dev?id=0000000000000000000");
				break;
			case 5:
				((AndroidNet)Gdx.net).openURI("https://itunes.apple.com/de/developer/developer.example/id000000000");
				break;
			default:
				((AndroidNet)Gdx.net).openURI("https://play.google.com/store/apps/developer?id=developer.example");
		}
	}

	public CreditsScene(final GameController controller) {
		super(controller, SceneType.SCENE_CREDITS);

		final String[] icons = new String[]{"classic", "halloween", "xmas", "springtime", "underthesea", "animalkingdom", "shuffle", "mindsensus", "forkids"};

		// Copies the region code into the shared language preference as a side effect of building
		// this scene.
		GamePrefs.languageCode = GamePrefs.regionCode;

		// The menu button must exist first, because the version label's width and vertical
		// position are derived from its position and size.
		menuButton = ((GameUiFactory)services.uiFactory).createMenuButton();
		UiFactory.layoutRow(-1f, 0f, true, true, menuButton);
		stage.root.addActor(menuButton);

		// The width is the space from the content's left edge to the menu button, minus one
		// margin.
		versionLabel = new TextLabel(
				""+services.getLocalizedText("version"),
				services.resources.font,
				menuButton.x - UiFactory.contentBounds.x - GameCore.margin,
				UiFactory.margin,
				false
		);
		// Centres the label vertically on the menu button: y = insetBottom + (button height −
		// label height) / 2.
		versionLabel.setPosition(
				UiFactory.contentBounds.x, GameCore.insetBottom + menuButton.height/2f-versionLabel.height/2f);
		versionLabel.setAlignment(8);
		versionLabel.adjustBounds(true, true);
		versionLabel.setColor(services.resources.textColor);
		stage.root.addActor(versionLabel);

		// platform type 6 is iOS
		String messageKey = "menu_message_update_"
			+ (Gdx.app.getType()==6 ? "ios" : "android");
		Group updateMessage = services.uiFactory.createMessageGroup(
			services.getLocalizedText(messageKey), 1, 0, false, true, true, services.resources.scale * 0.85f
		);
		sceneItems.add(updateMessage);
		updateMessage.addActor(services.uiFactory.createDivider());

		Group voteGroup = services.uiFactory.createTextGroup(services.getLocalizedText("credits_vote"), true, true);
		sceneItems.add(voteGroup);

		final ToggleButton ratingButton = services.uiFactory.createTextButton(
			services.getLocalizedText("credits_rating"),
			new Callable<Boolean>() {
				@Override
				public Boolean call() throws Exception {
					String id = getAppId();
					Net connector = Gdx.net;
					if(Gdx.app.getType()==6) {
						((AndroidNet)connector).openURI("https://apps.apple.com/app/id"+id+"?action=write-review");
					} else {
						((AndroidNet)connector).openURI("market://details?id="+id);
					}
					return Boolean.TRUE;
				}
			}
		);

		final ToggleButton shareButton = services.uiFactory.createTextButton(
			services.getLocalizedText("credits_shareapp"),
			new Callable<Boolean>() {
				@Override
				public Boolean call() throws Exception {
					AchievementTracker tracker = (AchievementTracker)services.achievements;
					// Achievement failures, including an unknown SHAREAPP name rejected by
					// valueOf, are only logged, so the share still runs.
					try {
						tracker.addProgress(AchievementTracker.AchievementType.valueOf("SHAREAPP"), 1);
					} catch(Exception ex) {
						Gdx.app.error("::::", "::::" + ex.getMessage());
					}
					String id = getAppId();
					String url;
					if(Gdx.app.getType()==6) {
						url = "https://apps.apple.com/app/id"+id;
					} else {
						url = "https://play.google.com/store/apps/details?id=" + id;
					}
					String text = url;
					// The chooser is started from the Activity held by the ads service, with the
					// store link as the only shared text.
					Activity activity = ((AdHolder)services.ads).activity;
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
					activity.startActivity(Intent.createChooser(sharingIntent, "Share"));
					return Boolean.TRUE;
				}
			}
		);

		final ToggleButton moreGamesButton = services.uiFactory.createTextButton(
				services.getLocalizedText("credits_moregames"), new Callable<Boolean>() {
					@Override
					public Boolean call() throws Exception {
						openDeveloperPage();
						return Boolean.TRUE;
					}
				});
		UiFactory.layoutRow(UiFactory.viewport.width, -1, true, false, ratingButton, shareButton, moreGamesButton);
		Group socialGroup = new Group();
		socialGroup.transform = false;
		socialGroup.setSize(UiFactory.viewport.width, ratingButton.height);
		socialGroup.addActor(ratingButton);
		socialGroup.addActor(shareButton);
		socialGroup.addActor(moreGamesButton);
		// In variant 6 the button row is built but never added to sceneItems; the divider moves to
		// the vote group so the list stays separated.
		if(GameCore.variant == 6) {
			voteGroup.addActor(services.uiFactory.createDivider());
		} else {
			sceneItems.add(socialGroup);
			socialGroup.addActor(services.uiFactory.createDivider());
		}

		// Reads credits1 to credits3 and stops at the first empty text, so any later keys are
		// skipped.
		for(int i = 1; i < 4; i++) {
			String creditsText = services.getLocalizedText("credits"+i);
			if(creditsText.isEmpty()) break;
			Group group = services.uiFactory.createTextGroup(services.getLocalizedText("credits"+i), true, true);
			((TextLabel)group.findActor("comment")).setAlignment(1);
			sceneItems.add(group);
		}

		Actor moreLabel = services.uiFactory.createLabel(
				services.getLocalizedText("credits_more"), true);
		Group moreGroup = new Group();
		moreGroup.transform = false;
		moreGroup.setSize(moreLabel.width, moreLabel.height);
		moreGroup.addActor(moreLabel);

		// Icon size is the smaller of an equal share of the width and four margins. For example,
		// width 720, nine icons and margin 15 give min(80, 60) = 60, then margin 7.5, spacing 52.5
		// and offset 360 − 236.25 = 123.75, which centres the row.
		float adSize = Math.min(
				UiFactory.viewport.width / (float)icons.length,
				GameCore.margin * 4);
		float margin = adSize * 0.125f;
		// neighbouring icons overlap by the margin
		float adSpacing = adSize - margin;
		float offset = UiFactory.viewport.width/2f - icons.length*adSpacing/2f;
		Group adGroup = new Group();
		adGroup.transform = false;
		adGroup.setSize(UiFactory.viewport.width, adSize);
		adGroup.setOrigin(1);
		adGroup.touchable = 1;
		// A single listener on the whole group, so a touch anywhere in the row opens the developer
		// page; the icons have no targets of their own.
		adGroup.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				openDeveloperPage();
				return true;
			}
		});

		for(int i = 0; i < icons.length; i++) {
			Actor adButton = new Image(services.resources.getRegion("ad-button-" + icons[i]));
			adButton.setSize(adSize, adSize);
			// Odd-indexed icons drop by one margin, which gives the row a zigzag.
			adButton.setPosition(offset + i*adSpacing, -(i%2)*margin);
			adGroup.addActor(adButton);
		}

		sceneItems.add(moreGroup);
		sceneItems.add(adGroup);

		// Variant 6 overrides the touchable value set when the group was built.
		if(GameCore.variant == 6) {
			adGroup.touchable = 2;
		}
	}
	/**
	 * Declared after the constructor but initialised before its body runs, so the adds above find
	 * a non-null array; ordered, with a starting capacity of 16.
	 */
	public final Array<Actor> sceneItems = new Array<>(true, 16);
}
