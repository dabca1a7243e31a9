/*
 * Options screen that builds volume sliders, a promo code field, consent and country buttons, a
 * country dialog and language toggles. The constructor first stops and unloads every loaded music
 * track, then reads telephony country data. Slider listeners write volumes directly into GamePrefs
 * and refresh their percentage labels. goBack restarts music and effects from those values before
 * switching to the menu. A language change saves, reloads the texts and rebuilds this scene by
 * switching to SCENE_OPTIONS again.
 */
package app.game;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.game2.GameResources;
import app.game2.GameRoot;
import app.game2.GameUiFactory;
import app.game2.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.ObjectMap;

public abstract class OptionsScene extends BaseScene {

    /**
     * Read by the consent, country and language taps to ignore a tap while panning; it must be
     * assigned before any of those taps arrives.
     */
    public ScrollPane scroller;
    public Group focusedItem;
    public Image background;
    /**
     * True when the network or SIM country is DEU, AUT or CHE, or when the stored country is DEU.
     */
    public final boolean germanSpeaking;
    /**
     * baseWidth / 1.4, e.g. a base width of 140 gives rows 100 high.
     */
    public final float rowHeight;
    public Group okButton;
    public final Group volumeHeading;
    public SliderRow musicSlider;
    public SliderRow soundSlider;
    public final OptionButton codeButton;
    public final TextField codeField;
    public final OptionButton consentButton;
    public final OptionButton countryButton;
    public final CountryDialog countryDialog;
    public final Group languageToggles;

    public OptionsScene(GameController game) {
        super(game, SceneType.SCENE_OPTIONS);

        int quantity = this.services.getText("optionsbackgroundmusicchoicenames").split("#").length;
        SoundManager sound = (SoundManager) ((GameRoot) this.services).audio;
        // Each loaded track is stopped, and finishLoading blocks until the asset queue is empty
        // before that track is unloaded.
        ObjectMap.Entries it = sound.loadedTracks.entries();
        while (it.hasNext()) {
            ObjectMap.Entry entry = (ObjectMap.Entry) it.next();
            sound.stopTrack((Integer) entry.key);
            ((GameResources) ((GameRoot) sound.game).resources).assets.finishLoading();
            sound.unloadTrack((Integer) entry.key);
        }

        CountryInfo prefs = this.services.countryInfo;
        // Telephony data is read before the DEU, AUT and CHE comparisons below use it.
        prefs.readTelephony((android.content.Context) Gdx.app);
        this.germanSpeaking = (prefs.networkCountry.equals("DEU")) || (prefs.country.equals("DEU")) || (prefs.simCountry.equals("DEU"))
                || (prefs.networkCountry.equals("AUT")) || (prefs.simCountry.equals("AUT"))
                || (prefs.networkCountry.equals("CHE")) || (prefs.simCountry.equals("CHE"));

        this.rowHeight = UiFactory.baseWidth / 1.4f;

        this.okButton = ((GameUiFactory) ((GameRoot) this.services).uiFactory).createTextButton(this.services.getText("ok"), UiFactory.baseWidth, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Setting touchable to 2 on the first tap makes any further tap do nothing, so back runs
                // once.
                if (okButton.touchable == 1) {
                    okButton.touchable = 2;
                    goBack();
                }
                return Boolean.FALSE;
            }
        });

        // Centers the button horizontally on the bottom inset: a screen 720 wide and a button 200
        // wide give x 260.
        this.okButton.setPosition((GameCore.screenWidth / 2.0f) - (this.okButton.width / 2.0f), GameCore.insetBottom);
        this.volumeHeading = ((GameUiFactory) ((GameRoot) this.services).uiFactory).createHeading(this.services.getText("optionsvolume"), 1.0f, 0.0f, true);
        // Slider values are min 0, max 1, step 0.05 and the stored volume, so there are 21
        // positions.
        this.musicSlider = new SliderRow(this.services.getText("optionsbackgroundmusic"), new float[]{0.0f, 1.0f, 0.05f, GamePrefs.musicVolume}, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent eventStats, Actor actor) {
                SliderRow sliderRow = musicSlider;
                float newVolume = ((ProgressBar) sliderRow.findActor("slider")).value;

                // An unchanged value returns early, so repeated change events do not pause or
                // resume the music again.
                if (GamePrefs.musicVolume == newVolume) {
                    return;
                }

                GamePrefs.musicVolume = newVolume;
                // Volume 0 pauses the current track and any other value resumes it; the label
                // shows the rounded percent, e.g. 0.35 gives "35%".
                if (newVolume == 0.0f) {
                    ((SoundManager) ((GameRoot) services).audio).pauseMusic(GamePrefs.musicTrack);
                } else {
                    ((SoundManager) ((GameRoot) services).audio).resumeMusic();
                }

                ((TextLabel) musicSlider.findActor("comment")).updateText((Math.round(GamePrefs.musicVolume * 100.0f)) + "%");
            }
        });

        // The caption gets the starting percentage here because the listener only runs on a
        // change.
        this.musicSlider.caption.updateText(Math.round(GamePrefs.musicVolume * 100.0f) + "%");

        this.soundSlider = new SliderRow(this.services.getText("optionssounds"), new float[]{0.0f, 1.0f, 0.05f, GamePrefs.effectVolume}, new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent eventStats, Actor actor) {
                SliderRow sliderRow = soundSlider;
                float newVolume = ((ProgressBar) sliderRow.findActor("slider")).value;

                if (GamePrefs.effectVolume == newVolume) {
                    return;
                }

                // The new effect volume is stored before applySoundVolume, which reads it from
                // GamePrefs.
                GamePrefs.effectVolume = newVolume;
                ((SoundManager) ((GameRoot) services).audio).applySoundVolume();

                ((TextLabel) soundSlider.findActor("comment")).updateText((Math.round(GamePrefs.effectVolume * 100.0f)) + "%");
            }
        });

        this.soundSlider.caption.updateText(Math.round(GamePrefs.effectVolume * 100.0f) + "%");

        // A tap only moves keyboard focus to the code field; the code is submitted by the field's
        // listener.
        this.codeButton = new OptionButton(this.services.getText("optionscode"), this.rowHeight, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                stage.setKeyboardFocus(codeField);
                return Boolean.FALSE;
            }
        });

        TextField.TextFieldStyle textStyle = new TextField.TextFieldStyle();
        // The border is 4 margins narrower than the button and 3 margins high, so it wraps the
        // 3-margin-high field set below.
        textStyle.background = new NinePatchDrawable(((GameResources) ((GameRoot) this.services).resources).createPatch("border_round", this.codeButton.width - GameCore.margin * 4f, GameCore.margin * 3f));
        GameResources assets = (GameResources) ((GameRoot) this.services).resources;
        textStyle.font = assets.font.font;
        textStyle.messageFontColor = Color.WHITE;
        textStyle.fontColor = SvgColors.gold;
        Sprite cursor = new Sprite(assets.regions.getRegion("white", -1));
        float cursorWidth = GameCore.margin;
        float cursorHeight = GameCore.margin;
        cursor.setSize(cursorWidth, cursorHeight);
        textStyle.cursor = new SpriteDrawable(cursor);

        this.codeField = new TextField("", textStyle);
        // At most 20 characters; alignment 1 centers the text.
        this.codeField.maxLength = 20;
        this.codeField.textHAlign = 1;
        float fieldWidth = this.codeButton.width - GameCore.margin * 8f;
        this.codeField.setSize(fieldWidth, GameCore.margin * 3f);
        // x starts half a margin past the first rowHeight of the row; y centers the field
        // vertically within a row of rowHeight.
        this.codeField.setPosition((GameCore.margin / 2.0f) + this.rowHeight, (this.rowHeight / 2.0f) - this.codeField.height / 2.0f);
        this.codeButton.addActor(this.codeField);

        this.codeField.listener = new TextField.TextFieldListener() {
            // Enter sends the code to the code check; PromoCodeHandler redeems the answer.
            @Override
            public void keyTyped(TextField field, char c) {
                // Only Enter (\r or \n) with non-blank text submits; the text is sent untrimmed,
                // then the field is cleared and loses focus.
                if ((c == '\r' || c == '\n') && !field.getText().trim().isEmpty()) {
                    new PromoCodeHandler().requestCode(field.getText());
                    field.setText("");
                    stage.setKeyboardFocus(null);
                }
            }
        };
        this.codeField.addListener(new ClickListener() {
        });

        this.consentButton = new OptionButton(this.services.getText("optionsconsent"), this.rowHeight, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean action;
                // While scroller.isPanning() is true, the tap returns TRUE and nothing else happens.
                if (scroller.isPanning()) {
                    action = Boolean.TRUE;
                } else {
                    GameController app = OptionsScene.this.game;
                    BaseConsentScene.MenuTarget origin = BaseConsentScene.MenuTarget.MENU;
                    Objects.requireNonNull(app);
                    // currentTarget must be set before the switch so the consent scene can go
                    // back to the menu.
                    BaseConsentScene.currentTarget = origin;
                    app.changeScene(SceneType.SCENE_CONSENT, true);
                    action = Boolean.FALSE;
                }
                return action;
            }
        });

        this.countryButton = new OptionButton(this.services.getText("optionscountry"), this.rowHeight, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean action;
                if (scroller.isPanning()) {
                    action = Boolean.TRUE;
                } else {
                    countryDialog.setShown(true);
                    action = Boolean.FALSE;
                }
                return action;
            }
        });

        // The dialog gets the country button's "comment" label and is added to the stage root.
        this.countryDialog = new CountryDialog((TextLabel) this.countryButton.findActor("comment"));
        this.stage.root.addActor(this.countryDialog);

        // Toggle row with one toggle per '#'-separated name, English first and Deutsch second.
        this.languageToggles = ((GameUiFactory) ((GameRoot) this.services).uiFactory).createToggleRow(
                this.services.getText("optionslanguage"),
                "english#deutsch",
                this.rowHeight);

        // Looks for up to three toggles named "toogle0", "toogle1" and so on, and stops at the
        // first one missing; with two names, two get listeners.
        for (int i = 0; i < 3; i++) {
            Actor toggle = (Group) this.languageToggles.findActor("toogle" + i);
            if (toggle == null) {
                break;
            }
            // toggle 0 is English (USA), toggle 1 Deutsch (DEU)
            final String code = (i == 1) ? "DEU" : "USA";
            toggle.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Returning true claims the touch, so this listener also gets the matching
                    // touchUp.
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The tapped toggle's language becomes the home code; it is saved, the texts
                    // are reloaded and the scene is rebuilt in them.
                    CountryInfo prefs = services.countryInfo;
                    if (!scroller.isPanning() && !code.equals(prefs.languageCode)) {
                        prefs.languageCode = code;
                        services.localizer.setLanguage(prefs.languageCode);
                        ((app.game2.GameSave) services.save).save();
                        changeScene(SceneType.SCENE_OPTIONS);
                    }
                }
            });
        }

        // The toggle for the current language is selected; any code other than DEU selects the
        // English toggle.
        boolean isDeu = this.services.countryInfo.languageCode.equals("DEU");
        ((TouchButton) this.languageToggles.findActor("toogle" + (isDeu ? 1 : 0))).setSelected(true);
    }

    /**
     * The restart runs before changeScene, so music is restarted even when a scheduled purchase
     * makes changeScene do nothing.
     */
    @Override
    public void goBack() {
        // On leaving, music restarts: track 0 at volume 0, musicTrack above 0. Effects are
        // re-enabled only when their volume is above 0.
        if (GamePrefs.musicVolume == 0.0f) {
            ((SoundManager) ((GameRoot) this.services).audio).playMusic(0);
        } else if (GamePrefs.musicVolume > 0.0f) {
            ((SoundManager) ((GameRoot) this.services).audio).playMusic(GamePrefs.musicTrack);
        }

        if (GamePrefs.effectVolume > 0.0f) {
            ((SoundManager) ((GameRoot) this.services).audio).setEffectsEnabled(true);
        }

        changeScene(SceneType.SCENE_MENU);
    }

}
