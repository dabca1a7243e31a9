/*
 * Sets up and runs the main menu. The constructor first trims saved tutorial and board progress,
 * then builds a full-screen root group that holds the backdrop, a column of four arrow buttons, a
 * lower row of text items and a hidden particle effect. updateBackEnabled compares a hash of the
 * localized update notice with the stored one to decide whether to highlight the credits item. It
 * then plays either the one-time intro fade or an immediate reveal, and starts a self-repeating
 * emitter loop. openEntry queues a delayed scene switch, and its transitioning flag stops a second
 * one from being queued.
 */
package app.game2;

import java.util.Objects;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import app.game.ParticleActor;
import app.game.ShadowImage;

/**
 * Main menu scene: builds the button column, lower row and background effect, and runs the intro
 * fade and update highlight.
 */
public class StartMenuScene extends app.game.BaseScene {
    /**
     * Static, so it is shared by every StartMenuScene: when true, the next menu is built
     * transparent and the next updateBackEnabled plays the white fade and clears it.
     */
    public static boolean introPending;

    public final GameRoot gameContext = GameRoot.SingletonHolder.instance;
    /**
     * Full-screen group holding backdrop, buttons and effect; its alpha carries the intro fade-in
     * and it is moved last in the stage's child order.
     */
    public Group root;
    /**
     * Stays hidden until the intro overlay is removed or, with no intro, until updateBackEnabled;
     * scheduleAnimationLoop reads its fourth emitter.
     */
    public ParticleActor backgroundEffect;
    /**
     * Kept as a field because its height and y place the lower row and column, and its caption is
     * replaced and pulsed when the update notice changes.
     */
    public app.game.ToggleButton creditsButton;
    /**
     * Set only by openEntry and never cleared in this class.
     */
    public boolean transitioning;

    public StartMenuScene(GameScreen screen) {
        super(screen, app.game.BaseScene.SceneType.SCENE_MENU);
        GameSave save = (GameSave) gameContext.save;
        // Progress is cleared when no tutorial state is saved, or when no level is reached and
        // element_land is still false. The controls tutorial flags are rewritten only if
        // controls_down was already done.
        if (save.savedTutorial.isEmpty() || (GameSave.lastLevel == 0 && save.savedTutorial.contains("element_land:false"))) {
            boolean keepControls = save.savedTutorial.contains("controls_down:true");
            // Clearing savedBoard together with savedTutorial drops a saved playfield along with
            // its tutorial progress.
            save.savedBoard = "";
            save.savedTutorial = "";
            if (keepControls) {
                // Marks both introduction steps and all three control steps done, with help_tip
                // left false.
                save.savedTutorial = "introduction:true#introduction2:true#help_tip:false#controls_leftright:true#controls_rotation:true#controls_down:true";
            }
        }
        Group newGroup = new Group();
        root = newGroup;
        newGroup.setBounds(0.0f, 0.0f, app.game.GameCore.screenWidth, app.game.GameCore.screenHeight);
        addToStage(root);
        // createLayers must return at least two actors; index 1 needs a Float userObject, read
        // below as the column's far bound.
        Actor[] tiles = gameContext.layoutFactory.createLayers();
        Actor backdrop = tiles[1];
        Actor foreground = tiles[0];
        Stage stage = this.stage;
        // The foreground goes on the stage root, not into root, so root's intro alpha does not
        // fade it.
        stage.root.addActor(foreground);
        root.addActor(backdrop);
        ParticleActor particleEffect = new ParticleActor("menu-background");
        this.backgroundEffect = particleEffect;
        float sw = app.game.GameCore.screenWidth;
        // Example: a 720 by 1280 screen gives x 360, y about 213.3, width about 654.5 and height
        // 144.
        particleEffect.setBounds(sw / 2.0f, app.game.GameCore.screenHeight / 6.0f, sw / 1.1f, sw / 5.0f);
        this.backgroundEffect.visible = false;
        // Key 5 is used when no playfield is saved; it can append the level number. Key 4 is used
        // otherwise and gets an extra listener in createMenuButton.
        app.game.ToggleButton playButton = createMenuButton(((GameSave) this.services.save).savedBoard.isEmpty() ? 5 : 4);
        app.game.ToggleButton highscoresButton = createMenuButton(2);
        app.game.ToggleButton stylesButton = createMenuButton(7);
        app.game.ToggleButton tipsButton = createMenuButton(8);
        // All four column buttons use the same menu-elements region, so only the rotation tells
        // their backgrounds apart.
        playButton.background.setRotation(180.0f);
        highscoresButton.background.setRotation(0.0f);
        stylesButton.background.setRotation(-90.0f);
        tipsButton.background.setRotation(90.0f);
        playButton.background.color.a = 1.0f;
        highscoresButton.background.color.a = 1.0f;
        stylesButton.background.color.a = 1.0f;
        tipsButton.background.color.a = 1.0f;
        app.game.GameCore core = this.services;
        this.creditsButton = core.uiFactory.createCallbackItem(core.getLocalizedText("menu_credits"), new OpenCreditsTask(this));
        app.game.GameCore purchasesCore = this.services;
        app.game.ToggleButton purchasesButton = purchasesCore.uiFactory.createCallbackItem(purchasesCore.getLocalizedText("menu_inapppurchases"), new OpenPurchasesTask(this));
        app.game.GameCore optionsCore = this.services;
        app.game.ToggleButton optButton = optionsCore.uiFactory.createCallbackItem(optionsCore.getLocalizedText("menu_options"), new OpenOptionsTask(this));
        Array columnButtons = new Array(true, 5);
        // Order matters: the first button gets the topFinal position and the last gets the
        // position nearest bottomFinal.
        columnButtons.add(tipsButton, stylesButton, highscoresButton, playButton);
        Array lowerRow = new Array(true, 4);
        lowerRow.add(this.creditsButton, purchasesButton, optButton);
        // topY sits a twelfth of a credits button above the bottom inset; inset 0 with height 60
        // gives 5.
        float topY = app.game.GameCore.insetBottom + (this.creditsButton.height / 12.0f);
        // The cast fails unless the backdrop's userObject is a Float.
        float bottomY = ((Float) backdrop.userObject).floatValue() - (app.game.GameCore.margin * 1.5f);
        // topY2 clears the lower row: one credits button height plus one margin above topY.
        float topY2 = topY + this.creditsButton.height + app.game.GameCore.margin;
        float gap = bottomY - topY2;
        // The inset is a tenth of the free space, capped at four margins. Example: gap 500 with
        // margin 20 gives min(50, 80) = 50.
        float gap2 = Math.min(gap / 10.0f, app.game.GameCore.margin * 4.0f);
        float cx = app.game.GameCore.screenWidth;
        float bottomFinal = bottomY - gap2;
        float topFinal = topY2 + gap2;
        app.game.TouchButton[] mainArr = (app.game.TouchButton[]) columnButtons.toArray(app.game.TouchButton.class);
        Array btnArray = new Array(true, mainArr.length);
        // Null entries are skipped, so p counts only real buttons.
        for (int btn = 0, j = mainArr.length; btn < j; btn = btn + 1) {
            app.game.TouchButton bb = mainArr[btn];
            if (bb != null) {
                btnArray.add(bb);
                bb.visible = true;
            }
        }
        // Spreads the arrow buttons between the top and bottom bounds, shrinking them if they don't fit.
        if (btnArray.size != 0) {
            // Sums the unscaled heights of all column buttons to see whether they fit in the span.
            float height = 0.0f;
            Array.ArrayIterator it = btnArray.iterator();
            while (it.hasNext()) {
                app.game.TouchButton stackable = (app.game.TouchButton) it.next();
                height += stackable.height;
            }
            // The available span leaves room for half of the last button.
            float maxHeight = (bottomFinal - topFinal) - (((app.game.TouchButton) btnArray.peek()).height / 2.0f);
            float scale = 1.0f;
            if (height > maxHeight) {
                // Example: total height 400 against a span of 320 gives scale 0.8; when everything
                // fits the scale stays 1.
                scale = maxHeight / height;
            }
            // topY3 is the last slot, chosen so the last button's scaled height ends at
            // bottomFinal.
            float topY3 = bottomFinal - (((app.game.TouchButton) btnArray.peek()).height * scale);
            float denom = btnArray.size - 1;
            for (int k = 0; k < btnArray.size; k = k + 1) {
                app.game.TouchButton stack = (app.game.TouchButton) btnArray.get(k);
                float ph = stack.height;
                // Spaced evenly: with 4 buttons yRatio is 0, 1/3, 2/3 and 1, running from topFinal
                // to topY3.
                float yRatio = ((1.0f / denom) * k);
                // Moves the button by half the height lost to scaling so it stays centred on its
                // slot. Example: height 100 at scale 0.8 moves by 10.
                float topScaled = ((topY3 * yRatio) + (topFinal * (1.0f - yRatio))) - ((ph - (ph * scale)) / 2.0f);
                stack.setPosition((cx / 2.0f) - (stack.width / 2.0f), topScaled);
                // Multiplies onto the existing scale rather than replacing it.
                stack.setScale(stack.scale *= scale);
                // Once set, M stays set; it is only turned on when scaling happened.
                stack.transform = scale != 1.0f || stack.transform;
            }
        }
        Array.ArrayIterator it2 = columnButtons.iterator();
        while (it2.hasNext()) {
            Actor button = (app.game.TouchButton) it2.next();
            // Centres each button horizontally by its width before adding it.
            button.setX((app.game.GameCore.screenWidth / 2.0f) - (button.width / 2.0f));
            root.addActor(button);
        }
        Array.ArrayIterator it3 = lowerRow.iterator();
        while (it3.hasNext()) {
            Actor rowButton = (Actor) it3.next();
            root.addActor(rowButton);
        }
        // Lays out the lower row at the credits button's current y.
        app.game.UiFactory.layoutRow(-1.0f, this.creditsButton.y, true, true, (app.game.TouchButton[]) lowerRow.toArray(app.game.TouchButton.class));
        // Added after the buttons, so the effect draws over them.
        root.addActor(this.backgroundEffect);
        // While the intro is pending the root starts fully transparent, and the intro branch of
        // updateBackEnabled brings it in.
        root.setColor(1.0f, 1.0f, 1.0f, introPending ? 0.0f : 1.0f);
        // Moves root to the end of the stage root's children, so it draws over the foreground
        // added earlier.
        root.setZIndex(Integer.MAX_VALUE);
        SoundManager soundManager = (SoundManager) this.services.audio;
        soundManager.start();
    }

    public static void openEntry(StartMenuScene scene, int menuKey) {
        // The flag makes repeat calls do nothing, so only one SwitchSceneTask is queued.
        if (!scene.transitioning) {
            scene.transitioning = true;
            Stage stage = scene.stage;
            // The switch runs 0.2 seconds later, as an action on the stage root, so it only fires
            // while the stage is acting.
            DelayAction action = Actions.delay(0.2f, Actions.run(new SwitchSceneTask(scene, menuKey)));
            stage.root.addAction(action);
        }
    }

    @Override
    public void updateBackEnabled() {
        super.updateBackEnabled();
        app.game.GamePrefs prefs = (GameSave) this.services.save;
        Objects.requireNonNull(prefs);
        String prefix = "menu_message_update_";
        String platformKey = Gdx.app.getType() == 6 ? "ios" : "android";
        String key = prefix + platformKey;
        String localized = prefs.game.getLocalizedText(key);
        // Hashes the localized update message for this platform and compares it with the stored
        // hash. The first run, with an empty stored hash, never counts as a change.
        String newVersion = app.game.GameCore.md5(localized);
        // regionCode receives the fresh hash while languageCode still holds the previous one,
        // until languageCode is overwritten just below.
        app.game.GamePrefs.regionCode = newVersion;
        boolean sameRegion = newVersion.equals(app.game.GamePrefs.languageCode);
        boolean canCheck = sameRegion || app.game.GamePrefs.languageCode.isEmpty();
        // After this store, a second call in the same process with the same text matches and shows
        // no highlight.
        app.game.GamePrefs.languageCode = newVersion;
        if (!canCheck) {
            app.game.GamePrefs.loaded = true;
        }
        // Highlights the credits button when the update message changed since the last check.
        if (!canCheck) {
            app.game.ToggleButton btn = this.creditsButton;
            app.game.GameCore gameCore = this.services;
            String newUpdateText = gameCore.applyFontCase(gameCore.getLocalizedText("newupdate"), this.creditsButton.caption.textNode.style);
            app.game.TextLabel ct = btn.caption;
            float bw = btn.textWidth;
            float bh = btn.height;
            Vector2 labelSize = ct.size;
            // Label bounds are set to the button's label area before the new text is fitted into
            // them.
            labelSize.x = bw;
            labelSize.y = bh;
            ct.updateLayout();
            btn.caption.setText(newUpdateText);
            // Scale is reset to 1 before fitToBounds, so fitting starts from the unscaled text.
            btn.caption.setUniformScale(1.0f);
            btn.caption.fitToBounds();
            Actor newCt = btn.caption;
            // Centres the resized label on the button.
            newCt.setPosition((btn.width / 2.0f) - (newCt.width / 2.0f), (btn.height / 2.0f) - (newCt.height / 2.0f));
            app.game.TextLabel creditsCaption = this.creditsButton.caption;
            creditsCaption.setColor(app.game.SvgColors.gold);
            creditsCaption.transform = true;
            // Pulses forever between 1.1 times the scale read now and that scale, 2.5 seconds each
            // way; both targets are fixed when the action is built.
            creditsCaption.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(creditsCaption.scaleX * 1.1f, creditsCaption.scaleX * 1.1f, 2.5f, Interpolation.sine), Actions.scaleTo(creditsCaption.scaleX, creditsCaption.scaleX, 2.5f, Interpolation.sine))));
        }
        // On the first display the scene fades in from a white overlay.
        if (introPending) {
            // The flag is static, so the white fade runs once per process, not once per scene.
            introPending = false;
            final ShadowImage fog = new ShadowImage(this.services.resources.regions.getRegion("white", -1));
            float f = app.game.GameCore.margin;
            // The overlay reaches one margin past every screen edge so no border shows.
            fog.setBounds(-f, -f, app.game.GameCore.screenWidth + (app.game.GameCore.margin * 2.0f), app.game.GameCore.screenHeight + (app.game.GameCore.margin * 2.0f));
            fog.sampling.smooth = true;
            Color ic = Color.BLACK;
            // The overlay starts black, tints to white in one second, goes back to black in the
            // next and then removes itself.
            fog.color.set(ic);
            // Added to the stage root after root has been moved last, so the overlay draws over
            // the whole menu.
            this.stage.root.addActor(fog);
            fog.addAction(Actions.sequence(Actions.color(new Color(Color.WHITE), 1.0f), Actions.color(new Color(ic), 1.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // When the fade ends the overlay is removed and the background effect is
                    // shown.
                    fog.remove();
                    StartMenuScene.this.backgroundEffect.visible = true;
                }
            })));
            // root, still transparent from the constructor, waits one second and then fades in
            // over one second, so its fade ends when the overlay's two-second sequence does.
            this.root.addAction(Actions.delay(1.0f, Actions.fadeIn(1.0f)));
            GameScreen.fadeIn(1.0f);
        } else {
            // Without the intro the effect shows at once and root keeps the full alpha it was
            // given in the constructor.
            this.backgroundEffect.visible = true;
            GameScreen.fadeIn(3.0f);
        }
        scheduleAnimationLoop();
    }

    // Restarts one emitter of the background effect every 3 to 4 seconds.
    public final void scheduleAnimationLoop() {
        Stage stage = this.stage;
        // Delay is 3 plus nextFloat, so between 3 and 4 seconds.
        SequenceAction action = Actions.sequence(Actions.delay((MathUtils.random.nextFloat() * 1.0f) + 3.0f), Actions.run(new Runnable() {
            @Override
            public void run() {
                ParticleActor particleEffect = StartMenuScene.this.backgroundEffect;
                // The effect must have at least four emitters.
                particleEffect.effect.emitters.get(3).addParticle();
                // Reschedules itself, so the loop keeps running as long as the stage runs actions.
                StartMenuScene.this.scheduleAnimationLoop();
            }
        }));
        stage.root.addAction(action);
    }

    public final app.game.ToggleButton createMenuButton(int key) {
        float w = app.game.GameCore.margin * 8.0f;
        // Example: margin 20 gives a width of 160 and a height of about 69.6.
        float h = w / 2.3f;
        GameRoot root = (GameRoot) this.services;
        // play_h is h divided by the font's line height; 69.6 with a line height of 32 gives about
        // 2.2.
        float play_h = h / ((GameResources) root.resources).fontStyle.font.data.lineHeight;
        app.game.GameCore core = this.services;
        StringBuilder sb = new StringBuilder();
        // The localization key is "menu_" plus the lowercased kind name.
        String sb2 = sb.append("menu_").append(app.enums.MenuKind.name(key).toLowerCase()).toString();
        String btnlabel = core.getLocalizedText(sb2);
        // Shows the next level: lastLevel 2 adds "LEVEL 3" on a second line.
        if (key == 5 && GameSave.lastLevel > 0) {
            String levelno = "\nLEVEL " + (GameSave.lastLevel + 1);
            btnlabel = btnlabel + levelno;
        }
        GameRoot styleRoot = (GameRoot) this.services;
        Label.LabelStyle bitmapFontStyle = ((GameResources) styleRoot.resources).fontStyle;
        GameResources menuResources = (GameResources) this.services.resources;
        TextureAtlas.AtlasRegion buttonStyle = menuResources.regions.getRegion("menu-elements", -1);
        app.game.ToggleButton btn = new app.game.ToggleButton(btnlabel, w, play_h, 0.0f, bitmapFontStyle, buttonStyle, true, null);
        // After the caption is resized to its text, the button height is replaced by the caption
        // height, so play_h does not set the final height.
        btn.caption.resizeToText();
        app.game.TextLabel tl = btn.caption;
        float halfLabelHeight = tl.height / 2.0f;
        // Puts the label at y 0; the next line makes the button as tall as the label.
        tl.setY(halfLabelHeight - halfLabelHeight);
        btn.setHeight(btn.caption.height);
        btn.onTouchUp = new ButtonPulse(this, btn);
        // Both the touch-up pulse and the action keep this scene, and the action also keeps the
        // menu key.
        btn.action = new MenuEntryAction(this, key);
        Actor background = btn.background;
        float ev = btn.width / 2.0f;
        float ee = background.width / 2.0f;
        float halfButtonHeight = btn.height / 2.0f;
        // Centres the background on the button, then shifts it left by 1/42 of its width and up by
        // 1/20 of its height.
        btn.background.setPosition(ev - ee - (background.width / 42.0f), (halfButtonHeight - (background.height / 2.0f)) + (background.height / 20.0f));
        if (key == 4) {
            btn.addListener(new HoldForNewGameListener(this, btn));
        }
        return btn;
    }
}
