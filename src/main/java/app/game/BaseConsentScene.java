/*
 * Consent scene base that lays out three option rows and routes a choice to navigation. Each row
 * is built by buildOption with the label as child 0 and the button as child 1, and checkOnly
 * relies on that index. chooseConsent writes the ad state, marks a row and calls openTarget, which
 * maps the static currentTarget to a SceneType. ConsentDoneTask calls openTarget without storing a
 * state.
 */
package app.game;

import java.util.Objects;
import java.util.concurrent.Callable;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * Base scene for the consent choice. Builds the option panels and opens the stored target scene
 * once a choice has been made.
 */
public abstract class BaseConsentScene extends BaseScene {
    public enum MenuTarget {
        GAME,
        TRYSTYLES,
        MENU,
    }

    // Scene opened once the choice has been made.
    public static MenuTarget currentTarget = MenuTarget.MENU;

    public TextLabel consentText;
    public ScrollPane scrollPane;
    /**
     * All three option rows must be assigned before checkOnly runs, since it dereferences each
     * one.
     */
    public Group adFreeOption;
    public Group personalizedOption;
    public Group nonPersonalizedOption;

    /**
     * Left empty, so this scene does not navigate back to the menu itself.
     */
    @Override
    public void goBack() {
    }

    /** Switches to whichever scene matches the stored target. */
    public final void openTarget() {
        // MENU, and any other value, opens SCENE_MENU.
        SceneType nextScene;
        switch (currentTarget) {
            case GAME:
                nextScene = SceneType.SCENE_GAME;
                break;
            case TRYSTYLES:
                nextScene = SceneType.SCENE_STYLES;
                break;
            default:
                nextScene = SceneType.SCENE_MENU;
                break;
        }

        game.changeScene(nextScene, true);
    }

    /** Builds a horizontal panel consisting of an icon button plus explanatory label. */
    public final Group buildOption(String text, Callable<Boolean> listener) {
        // The icon is baseWidth / 1.25, e.g. 100 gives 80. The label gets what remains of
        // viewport.width after the icon and one margin.
        float iconSize = UiFactory.baseWidth / 1.25f;
        // For example, a viewport width of 1080, a baseWidth of 100 and a margin of 40 give 1080 -
        // 80 - 40 = 960.
        float labelMaxWidth = UiFactory.viewport.width - iconSize - GameCore.margin;

        Actor button = services.uiFactory.createButton(iconSize, listener);
        TextLabel label = new TextLabel(text, services.resources.font, labelMaxWidth, services.resources.scale);
        label.touchable = 2;
        // The row is as tall as the taller of the label and the icon.
        float totalHeight = Math.max(label.height, iconSize);

        // Both parts are top-aligned within the row: with a 120-tall label and an 80 icon, the
        // button sits at y 40 and the label at y 0.
        button.setPosition(0.0f, totalHeight - button.height);
        label.setAlignment(8);
        // The label starts half a margin after the icon.
        label.setPosition(iconSize + GameCore.margin / 2.0f, totalHeight - label.height);

        Group group = new Group();
        group.transform = false;
        // The row's width is GameCore.shortSide, independent of labelMaxWidth.
        group.setBounds(0.0f, 0.0f, GameCore.shortSide, totalHeight);
        // Label first, button second: this order makes the button child index 1, which checkOnly
        // reads.
        group.addActor(label);
        group.addActor(button);
        return group;
    }

    /**
     * Delegates to buildOption with the same arguments.
     */
    public final Group createOption(String text, Callable<Boolean> listener) {
        return buildOption(text, listener);
    }

    public BaseConsentScene(GameController game) {
        super(game, SceneType.SCENE_CONSENT);
    }

    /** Visually toggles which panel is active. */
    public final void checkOnly(Group panel) {
        ((TouchButton)nonPersonalizedOption.getChild(1)).setChecked(false);
        ((TouchButton)personalizedOption.getChild(1)).setChecked(false);
        ((TouchButton)adFreeOption.getChild(1)).setChecked(false);
        ((TouchButton)panel.getChild(1)).setChecked(true);
    }

    /** Stores the consent choice, marks its panel and opens the target scene. */
    public static void chooseConsent(BaseConsentScene scene, int consentStatus) {
        // Status 2 stores state 2 and marks personalizedOption. Any other status stores 3 and
        // marks nonPersonalizedOption. Both states start a banner load, and both branches then
        // open currentTarget whatever the status was.
        if (consentStatus == 2) {
            (scene).services.adManager.setState(2);
            // Whatever panel was checked before is unchecked, so only this one stays checked.
            scene.checkOnly(scene.personalizedOption);
            // In either branch, requireNonNull throws NullPointerException when services.ads is
            // null, and the target scene is then not opened.
            Objects.requireNonNull(scene.services.ads);
            scene.openTarget();
        } else {
            scene.services.adManager.setState(3);
            scene.checkOnly(scene.nonPersonalizedOption);
            Objects.requireNonNull(scene.services.ads);
            scene.openTarget();
        }
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Returns false, so no key is consumed by this scene.
        return false;
    }
}
