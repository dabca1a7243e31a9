/*
 * Holds the services a game shares (resources, purchases, ads, audio, saves, achievements,
 * localization) and static screen and layout metrics read across scenes. Its helpers build on
 * these. Localized lookups go through localizer and then applyCase with the resources' font.
 * Banner height comes from the ad holder unless ad-free access is owned. highlightProduct combines
 * resources, purchases and metrics to mark and scroll to a shop entry. resources is cast to
 * GameResources and ads to AdHolder wherever their fields are read.
 */
package app.game;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

import app.game2.GameResources;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.ObjectMap;
import lang.LanguageNames;
import support.UnboxedEnums;
import ui.LayoutSetup;

public abstract class GameCore {
    public ResourceManager resources;

    public AdManager adManager;

    public UiFactory uiFactory;
    public PurchaseManager purchaseManager;
    public HighscoreTable highscores;
    public UiPanel textPanel;
    public CountryInfo countryInfo;
    public AdProvider ads;
    public MessageDialog dialog;
    public GamePrefs save;
    public MusicPlayer audio;
    public AchievementTracker<?> achievements;
    public LayoutSetup layoutSetup;
    public LanguageSwitcher localizer;

    public static Rectangle bannerBounds;
    public static int safeWidth;
    public static int safeHeight;
    public static int state;
    public static int insetTop;
    public static int insetBottom;
    public static int insetLeft;
    /**
     * While this is true, DelayedUpdateTask keeps postponing its scene switch.
     */
    public static boolean waitingForAssets;
    public static boolean tryingStyle;
    public static boolean wideLayout;
    public static int screenHeight;
    public static float margin;
    public static String userKey;
    public static int insetRight;

    public static int screenWidth;
    public static float scale;
    /**
     * Index of the build variant; it picks the localization prefix, the upper-casing in
     * applyFontCase and the colours ResourceManager sets.
     */
    public static int variant;
    // the screen's short side, whether it is landscape and the texture pack suffix
    public static float shortSide;
    public static boolean landscape;
    public static String assetSuffix;

    // groups digits in threes separated by dots
    public static String formatNumber(int value) {
        StringBuilder sb = new StringBuilder();
        String origin = String.valueOf(value);
        int length = origin.length();
        if (length > 9) {
            sb.append(origin.substring(
                    0, length - 9));
            sb.append(".");
            sb.append(origin.substring(length - 9,
                    length - 6));
            sb.append(".");
            sb.append(origin.substring(length - 6,
                    length - 3));
            sb.append(".");
            sb.append(origin.substring(length - 3, length));
        } else if (length > 6) {
            sb.append(origin.substring(
                    0, length - 6));
            sb.append(".");
            sb.append(origin.substring(length - 6,
                    length - 3));
            sb.append(".");
            sb.append(origin.substring(length - 3, length));
        } else if (length > 3) {
            sb.append(origin.substring(
                    0, length - 3));
            sb.append(".");
            sb.append(origin.substring(length - 3, length));
        } else {
            sb.append(origin);
        }
        return sb.toString();
    }

    public int getDefaultStage() {
        return getStage(0.0f);
    }

    /**
     * Returns 0 once ad-free access is owned; otherwise it returns the banner's size for the given
     * space, converted to pixels with the banner's activity.
     */
    public int getStage(float space) {
        if (!purchaseManager.hasAdFreeAccess()) {
            BannerHolder adLayer = ((AdHolder) ads).banner;
            return adLayer
                    .getSizeFor(space)
                    .getHeightInPixels(adLayer.activity);
        }
        return 0;
    }

    /**
     * The key is lower-cased and first looked up as magicalchemist., then the lower-cased
     * LanguageNames.nameOf(variant), a dot and the text. If that throws or yields an empty string,
     * the standard. prefix is tried. I18NBundle throws on a missing key, so swallowing the
     * exception lets the fallback run. A null text or two failed lookups return an empty string.
     */
    public String getLocalizedText(String text) {
        String answer = "";
        if (text != null) {
            text = text.toLowerCase(Locale.US);
            try {
                answer = localizer.strings.get(
                        "magicalchemist."
                                + LanguageNames.nameOf(variant)
                                .toLowerCase(Locale.GERMAN)
                                + "." + text
                );
            } catch (Exception ignored) {
            }
            if (answer.isEmpty()) {
                try {
                    answer = localizer.strings.get(
                            "standard."
                                    + text
                    );
                } catch (Exception ignored) {
                }
            }
        }
        return answer;
    }

    // Headlines are the localized text, upper-cased when the font needs it.
    public String getLocalizedHeadline(String text) {
        return getUpperText(text);
    }

    // the same lookups under the names their callers use
    public final String getText(String text) { return getLocalizedText(text); }
    public final String getString(String text) { return getLocalizedText(text); }
    public final String getButtonText(String text) { return getUpperText(text); }

    // the banner's height, which the board and the layout keep free
    public final int getTopMargin() { return getDefaultStage(); }
    public final int topBarHeight() { return getDefaultStage(); }
    public final int getReservedHeight() { return getDefaultStage(); }

    public String getUpperText(String text) {
        return applyCase(getLocalizedText(text),
                ((GameResources) resources).font
        );
    }

    // upper-cases the text when the font lacks a glyph for one of its characters
    public final String applyCase(String text, Label.LabelStyle font) {
        char[] charText = text.replace("\n", "").toCharArray();
        for (char aCharText : charText) {
            if (!font.font.data.hasGlyph(aCharText)) {
                return text.toUpperCase(Locale.GERMAN);
            }
        }
        return text;
    }

    // applyCase under the names the UI factory and buttons use
    public final String formatText(String text, Label.LabelStyle font) { return applyCase(text, font); }
    public final String prepareText(String text, Label.LabelStyle font) { return applyCase(text, font); }

    /**
     * Text in any style other than fontStyle is upper-cased for variant ordinals 3 and 7; every
     * other case returns the text as given.
     */
    public String applyFontCase(String text, Label.LabelStyle style) {
        String caseText = text;
        if (style !=
                ((GameResources) resources).fontStyle) {
            switch (UnboxedEnums.ordinal(variant)) {
                case 3:
                case 7:
                    caseText = text.toUpperCase(Locale.US);
                    break;
            }
        }
        return caseText;
    }

    /**
     * Returns 32 lowercase hex digits, padding single-digit bytes, so 0x0A becomes 0a. getBytes
     * uses the platform default charset, and if MD5 is unavailable the result is empty.
     */
    public static String md5(String s) {
        StringBuilder hex = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] hash = digest.digest();
            for (byte aHash : hash) {
                String hexByte = Integer.toHexString(aHash & 0xFF);
                if (hexByte.length() == 1) {
                    hex.append("0");
                }
                hex.append(hexByte);
            }
        } catch (NoSuchAlgorithmException ignored) {
        }
        return hex.toString();
    }

    // highlights the product's group and scrolls the pane towards it
    public int highlightProduct(int styleMarker,
                           int backgroundMarker, ScrollPane container, ObjectMap<PurchaseManager.Product, Group> groups) {
        PurchaseManager.Product product = null;
        if (styleMarker > -1) {
            product = purchaseManager.getStyleProduct(styleMarker);
        } else if (backgroundMarker > -1) {
            product = purchaseManager.getBackgroundProduct(backgroundMarker);
        }
        int scrollTo = 0;
        if (product != null
                && groups.get(product) != null) {
            Actor highlight = new ShadowImage(((GameResources) resources)
                    .regions.getTextureRegion("white",
                            -1));
            Group group = groups.get(product);
            Color textColor = ((GameResources) resources).textColor;
            highlight.color.set(textColor);
            highlight.color.a = .5f;
            highlight.setPosition(-margin * 2,
                    -margin / 2);
            // The highlight starts 2 margins left of the group and is 4 margins wider than the
            // screen; with margin 10 and width 480 it sits at x -20 and is 520 wide.
            highlight.setSize(screenWidth - highlight.x * 2,
                    group.height + margin);

            group.addActor(highlight);
            // Z-index 0 draws it behind the group's other children.
            highlight.setZIndex(0);

            DelayAction delay = Actions.delay(.5f);
            Interpolation fade = Interpolation.sine;
            // After 0.5 s the alpha pulses between 0.25 and 0.6 twice, half a second per step,
            // then settles at 0.25 over 0.6 s.
            highlight
                    .addAction(Actions.sequence(delay,
                            Actions.repeat(2, Actions.sequence(
                                    Actions.alpha(.25f, 0.5f, fade),
                                    Actions.alpha(.6f, 0.5f, fade))),
                            Actions.alpha(.25f, .6f, fade)));


            // Layout runs first so the group's y is current when the target is taken; y 800 in a
            // pane 600 high gives scrollTo 500.
            container.layout();
            scrollTo = MathUtils.round(((Group) groups.get(product)).y - container.height / 2.0f);
            float scrollY = scrollTo - margin;
            container.validate();
            float x = container.amountX;
            float areaWidth = container.widgetAreaBounds.width;
            if (0 > x + areaWidth) {
                x = 0 - areaWidth;
            }
            // These steps leave amountX at 0 every time: the conditional never yields more than 0
            // and the clamp's floor is 0.
            container.amountX = MathUtils.clamp(0 < x ? 0 : x, 0,
                    container.maxX);

            float y = container.amountY;
            float maxY = container.maxY;
            float top = maxY - scrollY;
            float limit = top - scrollY + container.widgetAreaBounds.height;
            if (y > limit) {
                y = limit;
            }
            // Vertical case: with maxY 1000 and scrollY 490, top is 510; amountY 900 and an area
            // 400 high give limit 420, so amountY becomes 420.
            container.amountY = MathUtils.clamp(
                    !(y < top) ? y : top,
                    0, maxY
            );
        }
        return scrollTo;
    }

    // year * 1000 + day of year
    public static int today() {
        int dayOfYear = Calendar.getInstance()
                .get(Calendar.DAY_OF_YEAR);
        return 1000 * Calendar.getInstance().get(Calendar.YEAR) +
                (dayOfYear);
    }
}
