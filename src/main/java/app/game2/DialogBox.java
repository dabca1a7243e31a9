/*
 * Shows a modal message panel whose title and body come from a localized string of the form
 * "title#body", with optional OK, yes/no or three-option buttons, a corner close button or an
 * auto-dismiss timer. The overlay group is added to the inherited root when the dialog is built,
 * and showMessageInternal then either lays out and animates the panel at once or schedules a
 * deferred runnable after a delay. A key with no text of its own is swapped for its "tutorial_"
 * text, and the matching tutorial step is flagged when a game scene is active. The okClickAction
 * string stays in messageText until onConfirm hands it to the tutorial or acts on "goToMenu".
 */
package app.game2;

import java.util.Locale;

import app.enums.VariantKind;
import app.game.ToFrontAction;
import app.game.TransformActions;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class DialogBox extends app.game.MessageDialog {
    public final Group overlay;

    /**
     * The overlay is appended to root after the superclass constructor has run, so it is drawn
     * after whatever children root already holds at that point.
     */
    public DialogBox(ScreenViewport viewport, Label.LabelStyle style, String text, String title) {
        super(viewport, style, text, title);
        this.overlay = new Group();
        this.overlay.touchable = 2;
        this.root.addActor(this.overlay);
    }

    /**
     * A seconds value of -1 or -2 shows the message now, and only -1 calls setActive(false) first;
     * any other value defers the display. Type 1 shows no buttons, 2 an OK button, 3 yes and no
     * buttons, 4 three option buttons; messageY is used as the body label's scale.
     */
    @Override
    public void showMessageInternal(final String key, float seconds, float dismissDelay, float titleY, int type, final String[] options, final boolean atmospheric, final boolean showBackdrop, final String okClickAction, float messageY) {
        String message;
        String textKey = key;
        // Keys without their own text fall back to the matching tutorial text.
        if (textKey != null && this.core.getLocalizedText(textKey).isEmpty()) {
            // The fallback key is "tutorial_" plus the original key, and it is used only when the
            // key itself localizes to an empty string.
            StringBuilder sb = new StringBuilder();
            sb.append("tutorial_").append(textKey);
            String tutorialKey = this.core.getLocalizedText(sb.toString());
            if (!tutorialKey.isEmpty()) {
                StringBuilder infoBuilder = new StringBuilder();
                // Wrapping the tutorial text as "Info#<text><NOTRIM>" makes the later split give
                // the title "Info" and a body that keeps its leading and trailing whitespace.
                infoBuilder.append("Info#").append(tutorialKey).append("<NOTRIM>");
                String tutorialMessage = infoBuilder.toString();
                app.game.GameController controller = (app.game.GameController) Gdx.app.getApplicationListener();
                app.game.BaseScene scene = controller.currentScene;
                if (scene.sceneType == app.game.BaseScene.SceneType.SCENE_GAME) {
                    PlayScene gs = (PlayScene) scene;
                    // Only steps already present in shownSteps are marked true; a key that is not
                    // in the map is not added.
                    if (gs.tutorial.shownSteps.containsKey(textKey)) {
                        gs.tutorial.shownSteps.put(textKey, true);
                    }
                }
                message = tutorialMessage;
            } else {
                // With neither text found, the raw key is kept and treated below as literal text
                // if it still has no localization.
                message = textKey;
            }
        } else {
            message = textKey;
        }
        if (seconds == -1.0f || seconds == -2.0f) {
            if (seconds != -2.0f) {
                setActive(false);
            }
            // The message may already be final text, as for the tutorial wrapper; an empty lookup
            // result leaves it unchanged.
            String localized = this.core.getLocalizedText(message);
            if (!localized.isEmpty()) {
                message = localized;
            }
            String[] parts = message.split("#");
            // For "Info#Hello" this gives title "Info" and body "Hello"; with no '#' the body
            // stays the placeholder "text".
            String[] split = {parts[0], "text"};
            if (parts.length > 1) {
                // The body is trimmed unless the marker is present, in which case only the marker
                // is removed.
                if (!message.contains("<NOTRIM>")) {
                    split[1] = parts[1].trim();
                } else {
                    split[1] = parts[1].replace("<NOTRIM>", "");
                }
            }
            // Stored for onConfirm, which consumes it when the player confirms.
            this.messageText = okClickAction;
            // Clearing every running action stops earlier show animations, so the scale and fade
            // actions added below start from a known state.
            this.panel.clearActions();
            this.content.clearActions();
            this.titleBanner.clearActions();
            this.titleLabel.clearActions();
            this.bodyLabel.clearActions();
            this.background.clearActions();
            this.titleLabel.visible = true;
            this.titleBanner.visible = true;
            this.content.visible = true;
            // Every pooled button is hidden here; the ones used by this message become visible
            // again through Actions.show in their entry animation.
            Array.ArrayIterator<app.game.ToggleButton> it = this.buttonPool.iterator();
            while (it.hasNext()) {
                Actor a = it.next();
                a.visible = false;
            }
            this.closeButton.visible = false;
            Actor actor = this.background;
            actor.visible = !atmospheric;
            // An atmospheric message hides the backdrop; otherwise the backdrop is black at 0.6
            // alpha.
            actor.setColor(0.0f, 0.0f, 0.0f, atmospheric ? 0.0f : 0.6f);
            this.titleLabel.setText(split[0]);
            this.bodyLabel.setText(split[1]);
            this.bodyLabel.setScale(messageY);
            float titleHeight = this.titleLabel.height;
            // A body equal to "text" in any letter case means no title: title and banner are
            // hidden, the first part becomes the body and the title takes no height.
            if (split[1].toLowerCase(Locale.US).equals("text")) {
                this.titleLabel.visible = false;
                this.titleBanner.visible = false;
                this.bodyLabel.setText(split[0]);
                titleHeight = 0.0f;
            }
            // Half a button height is reserved below the text unless type 1, which has no buttons.
            float hMin = type != 1 ? this.buttonPool.first().height / 2.0f : 0.0f;
            float quadHeight = this.bodyLabel.height + titleHeight;
            // The height is at least six margins; with margin 10, body 40, title 30 and button
            // height 60 it is max(60, 40 + 70 + 30) = 140.
            float h = Math.max(app.game.GameCore.margin * 6.0f, (app.game.GameCore.margin * 4.0f) + quadHeight + hMin);
            this.content.setHeight(h);
            this.content.setOrigin(1);
            this.frame.setHeight(this.content.height);
            this.titleLabel.setOrigin(4);
            this.titleLabel.setY(this.content.height - titleHeight);
            if (!this.titleLabel.visible) {
                // Without a title the body is centred vertically in the panel; with one it sits
                // 1.5 margins below the title.
                this.bodyLabel.setY((this.content.height / 2.0f) - (this.bodyLabel.height / 2.0f));
            } else {
                app.game.TextLabel tLabel = this.bodyLabel;
                float margin = app.game.GameCore.margin;
                tLabel.setY(this.titleLabel.y - (1.5f * margin) - this.bodyLabel.height);
            }
            Actor banner = this.titleBanner;
            app.game.TextLabel textLabel = this.titleLabel;
            float textWidth = textLabel.textNode.getPrefWidth();
            textLabel.textNode.getPrefHeight();
            float margin = app.game.GameCore.margin;
            // The banner is the title's preferred text width plus four margins, then centred
            // horizontally and on the title's vertical middle.
            banner.setWidth(textWidth + (4.0f * margin));
            this.titleBanner.setPosition((this.content.width / 2.0f) - (this.titleBanner.width / 2.0f), (this.titleLabel.y + (this.titleLabel.height / 2.0f)) - (this.titleBanner.height / 2.0f));
            this.titleBanner.setOrigin(4);
            // -1 centres the panel vertically; other negative values give its top edge.
            if (titleY == -1.0f) {
                // With screenHeight 1000, insetTop 40 and insetBottom 20, the centre is 20 + (1000
                // - 40 - 20) / 2 = 490, so a 200-high panel gets y = 390.
                float top = app.game.GameCore.insetBottom;
                float bottom = ((app.game.GameCore.screenHeight - app.game.GameCore.insetTop) - top) / 2.0f;
                float cy = top + bottom;
                titleY = cy - (this.content.height / 2.0f);
            } else if (titleY < 0.0f) {
                // For titleY = -800 and a 200-high panel, y becomes 600, putting the top edge at
                // 800.
                titleY = (-titleY) - this.content.height;
            }
            this.content.setY(titleY);
            // Both lists are rebuilt on every call, so buttons from an earlier message are not
            // laid out or animated again.
            this.rowButtons.clear();
            this.animatedButtons.clear();
            if (type == 2) {
                String okAnswer = "OK";
                // Each button's action is the first option plus "#" and the answer, e.g.
                // "quit#OK"; with null options it becomes "#OK".
                String function = options != null ? options[0] : "";
                app.game.ToggleButton button = createButton(this.core.getLocalizedText("ok"), function + "#" + okAnswer);
                this.rowButtons.add(button);
                this.animatedButtons.add(button);
            } else if (type == 3) {
                String answerFunction = options != null ? options[0] : "";
                String yesAnswer = "YES";
                app.game.ToggleButton yes = createButton(this.core.getLocalizedText("yes"), answerFunction + "#" + yesAnswer);
                String noAnswer = "NO";
                app.game.ToggleButton no = createButton(this.core.getLocalizedText("no"), answerFunction + "#" + noAnswer);
                this.rowButtons.add(yes, no);
                this.animatedButtons.add(yes, no);
            } else if (type == 4) {
                // Type 4 reads options[0] to options[5] as three label and action pairs, so the
                // array must hold at least six entries.
                float minHWidth = 9999.0f;
                for (int i = 0; i < 6; i += 2) {
                    app.game.ToggleButton optionButton = createButton(options[i], options[i + 1]);
                    float sw = optionButton.caption.textNode.fontScaleX;
                    if (sw < minHWidth) {
                        minHWidth = optionButton.caption.textNode.fontScaleX;
                    }
                    this.rowButtons.add(optionButton);
                    this.animatedButtons.add(optionButton);
                }
                Array.ArrayIterator<app.game.ToggleButton> rowIterator = this.rowButtons.iterator();
                while (rowIterator.hasNext()) {
                    app.game.ToggleButton b = rowIterator.next();
                    // Every caption is set to the smallest caption scale found, so the three
                    // labels render at one size.
                    b.caption.setUniformScale(minHWidth);
                }
            } else if (atmospheric && showBackdrop) {
                // Places the corner image at the panel's top-right corner, scaled per kind.
                int languageKind = VariantKind.ordinal(app.game.GameCore.variant);
                // Variant ordinal 3 insets the button by 0.8 of its size, ordinal 9 by its size
                // divided by 1.25, and every other ordinal by its full width and 1.02 of its
                // height.
                if (languageKind != 3) {
                    if (languageKind == 9) {
                        Actor closeActor = this.closeButton;
                        float contentWidth = this.content.width;
                        float closeWidth = closeActor.width / 1.25f;
                        closeActor.setPosition(contentWidth - closeWidth, this.content.height - (closeActor.height / 1.25f));
                    } else {
                        Actor closeActor = this.closeButton;
                        float contentWidth = this.content.width;
                        float closeWidth = closeActor.width;
                        closeActor.setPosition(contentWidth - closeWidth, this.content.height - (closeActor.height * 1.02f));
                    }
                } else {
                    Actor closeActor = this.closeButton;
                    float contentWidth = this.content.width;
                    float closeWidth = closeActor.width;
                    closeActor.setPosition(contentWidth - (0.8f * closeWidth), this.content.height - (closeActor.height * 0.8f));
                }
                Actor closeActor = this.closeButton;
                closeActor.touchable = 1;
                closeActor.visible = true;
            } else if (dismissDelay > 0.0f) {
                this.panel.clearActions();
                this.panel.addAction(Actions.sequence(Actions.delay(dismissDelay), Actions.run(new app.game.ClearMessageRunnable(this))));
            }
            // Only button types reach the row layout; the button list is copied into a TouchButton
            // array for it.
            if (type != 1) {
                float rowStart = this.content.width;
                float negMargin = -app.game.UiFactory.margin;
                float divisor = 2.0f;
                app.game.UiFactory.layoutRow(rowStart, negMargin / divisor, true, false, (app.game.TouchButton[]) this.rowButtons.toArray(app.game.TouchButton.class));
            }
            Array.ArrayIterator<app.game.ToggleButton> animIterator = this.animatedButtons.iterator();
            while (animIterator.hasNext()) {
                app.game.ToggleButton animatedButton = animIterator.next();
                // The button's transform flag is saved, forced on so its scale takes effect during
                // the animation, then restored by the last action in the sequence.
                boolean checked = animatedButton.transform;
                animatedButton.clearActions();
                // Each button starts at scale 0, appears after 0.22 seconds, is brought to the
                // front and bounces to full size over 0.4 seconds.
                animatedButton.setScale(0.0f);
                animatedButton.transform = true;
                animatedButton.addAction(Actions.sequence(Actions.delay(0.22f), Actions.show(), (ToFrontAction) Actions.action(ToFrontAction.class), Actions.scaleTo(1.0f, 1.0f, 0.4f, Interpolation.bounceOut), TransformActions.setTransform(checked)));
            }
            // The panel starts fully transparent and fades in over 0.3 seconds while the content
            // grows from 0.4 to full scale.
            this.panel.setColor(0.0f, 0.0f, 0.0f, 0.0f);
            this.panel.addAction(Actions.fadeIn(0.3f));
            this.content.setScale(0.4f);
            Actor contentActor = this.content;
            contentActor.addAction(Actions.scaleTo(1.0f, 1.0f, 0.6f, Interpolation.swingOut));
            this.titleBanner.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.4f, Interpolation.pow2Out), Actions.scaleTo(1.0f, 1.0f, 0.2f, Interpolation.pow2In)));
            this.titleLabel.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.5f, Interpolation.pow2Out), Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.pow2In)));
            this.bodyLabel.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.0f, null), Actions.scaleTo(1.0f, 1.0f, 0.7f, Interpolation.swingOut)));
            // Maximal z-index puts the panel above its siblings.
            this.panel.setZIndex(Integer.MAX_VALUE);
            setActive(true);
            return;
        }
        // On the deferred path the dialog is activated at once with backdrop and content hidden,
        // and after the delay the runnable receives the already resolved message and the remaining
        // arguments.
        setActive(true);
        this.background.visible = false;
        this.content.visible = false;
        Runnable msgRun = new app.game.DeferredMessageRunnable(this, message, dismissDelay, titleY, type, options, atmospheric, showBackdrop, okClickAction, messageY);
        SequenceAction delayedShow = Actions.sequence(Actions.delay(seconds), Actions.run(msgRun));
        this.root.addAction(delayedShow);
    }

    @Override
    public void onConfirm() {
        // An empty messageText skips straight to reset().
        if (!this.messageText.isEmpty()) {
            app.game.BaseScene currentScene = ((app.game.GameController) Gdx.app.getApplicationListener()).currentScene;
            if (currentScene.sceneType == app.game.BaseScene.SceneType.SCENE_GAME) {
                String message = this.messageText;
                // messageText is cleared before the tutorial runs the action, and this branch
                // returns without calling reset().
                this.messageText = "";
                ((PlayScene) currentScene).tutorial.perform(message);
                return;
            }
            // Outside a game scene only "goToMenu" is acted on; any other stored text is dropped
            // by reset().
            if (this.messageText.equals("goToMenu")) {
                currentScene.game.changeScene(app.game.BaseScene.SceneType.SCENE_MENU, true);
            }
        }
        reset();
    }
}
