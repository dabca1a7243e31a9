/*
 * Abstract modal message stage. The constructor builds a full-screen panel holding a black
 * background and a centred content group with frame, title banner, title label, body label and
 * close button, and leaves the panel inactive. Subclasses supply showMessageInternal, which the
 * show variants funnel into, and onConfirm. Buttons come from a pool: obtainButton reuses one
 * whose text is "@" or adds one, and a button's action calls onConfirm and then hands its stored
 * value to the current scene's onNotice. reset frees the pool and, while the shared overlay flag
 * is set, animates the panel out and deactivates it after 0.4 seconds.
 */
package app.game;

import app.game2.CloseDialogTask;
import app.game2.GameResources;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public abstract class MessageDialog extends Stage {
    public final Group content;
    public final TextLabel bodyLabel;
    public final Array<ToggleButton> rowButtons;
    public final Array<ToggleButton> buttonPool;
    public String messageText;
    public final Array<ToggleButton> animatedButtons;
    public ShadowImage frame;
    public Image titleBanner;
    public final float dialogWidth;
    public boolean disposed;
    public final GameCore core;
    public TextLabel titleLabel;
    public final Image background;
    public TouchButton closeButton;
    public final Group panel;
    public String infoText;

    /**
     * Builds a hidden menu-item button with buttonText as its caption, marks it free and adds it
     * both to the pool and to content.
     */
    public final void addButton(String buttonText) {
        UiFactory factory = core.uiFactory;
        float margin = UiFactory.margin;
        ResourceManager renderer = factory.core.resources;
        ToggleButton button = factory.createMenuItem(
                buttonText,
                margin,
                0.0f,
                margin,
                ((GameResources) renderer).font,
                ((GameResources) renderer).regions.findRegion("button_clear", -1),
                null
        );
        button.visible = false;
        button.action = () -> {
            // The text is read before onConfirm runs, so onNotice gets the value obtainButton
            // gave this button.
            String buttonTextLocal = button.text;
            onConfirm();
            ((GameController) Gdx.app.getApplicationListener()).currentScene.onNotice(buttonTextLocal);
            return true;
        };
        // "@" marks a pooled button as free for reuse
        button.text = "@";
        buttonPool.add(button);
        content.addActor(button);
    }

    /**
     * Takes the first free pooled button, or grows the pool by one when none is free. It then sets
     * the caption and stored value, cancels running actions, makes the button touchable and leaves
     * it at scale zero.
     */
    public final ToggleButton obtainButton(String buttonText, String buttonValue) {
        int i = 0;
        ToggleButton foundButton = null;
        while (i < buttonPool.size) {
            if (buttonPool.get(i).text.equals("@")) {
                foundButton = buttonPool.get(i);
                // Setting i to size ends the loop after the increment, so the first free button in
                // pool order is chosen.
                i = buttonPool.size;
            }
            i++;
        }
        if (foundButton == null) {
            addButton(buttonText);
            // peek returns the last element, which is the button addButton has just appended.
            foundButton = buttonPool.peek();
        }
        foundButton.caption.setText(buttonText);
        // Any value other than "@" marks the button as taken until reset sets it back.
        foundButton.text = buttonValue;
        foundButton.clearActions();
        foundButton.touchable = 1;
        foundButton.setScale(0.0f);
        return foundButton;
    }

    /**
     * Builds a new rectangle on each call from content's current position and size, so later moves
     * of content don't alter a returned one.
     */
    public Rectangle getBounds() {
        return new Rectangle(content.x, content.y, content.width, content.height);
    }

    /**
     * Builds the dialog's layers on its own stage; every subclass shares this setup.
     */
    public MessageDialog(ScreenViewport viewport, Label.LabelStyle labelStyle, String text, String info) {
        super(viewport, new SpriteBatch());
        // With ownsBatch set, Stage.dispose also disposes the SpriteBatch created in the super
        // call.
        ownsBatch = true;
        core = ((GameController) Gdx.app.getApplicationListener()).getServices();
        disposed = false;
        // Null text or info becomes an empty string.
        messageText = text != null ? text : "";
        infoText = info != null ? info : "";
        buttonPool = new Array<>(true, 3);
        rowButtons = new Array<>(true, 3);
        animatedButtons = new Array<>(true, 3);
        float margin = GameCore.margin;
        float lineScale = 2.25f * margin / labelStyle.font.data.lineHeight;
        // Four margins are cut from each side with wideLayout, two otherwise; safeWidth 1000 and
        // margin 20 give 840 or 920.
        dialogWidth = GameCore.safeWidth - (GameCore.wideLayout ? 8.0f : 4.0f) * margin;
        titleLabel = new TextLabel("XXX", labelStyle, dialogWidth, margin * 2.0f, lineScale * 1.1f, true);
        bodyLabel = new TextLabel("XXX", labelStyle, dialogWidth - GameCore.margin * 4.0f, lineScale);
        // Centres the body label in the dialog, which is four margins wider than the label.
        bodyLabel.setPosition(dialogWidth / 2.0f - bodyLabel.width / 2.0f, 0.0f);
        bodyLabel.name = "infotext";
        bodyLabel.touchable = 2;
        background = new Image(core.resources.regions.findRegion("black", -1));
        // The background covers the whole screen behind the content.
        background.setSize(GameCore.screenWidth, GameCore.screenHeight);
        // The frame, border and close button are set up through the concrete dialog type
        MessageDialog dialog = this;
        dialog.frame = new ShadowImage(dialog.core.resources.findRegion("message_border"));
        Image border = dialog.titleBanner = new Image(dialog.core.resources.createPatch("message_border", 200.0f, 200.0f));
        float labelHeight = dialog.titleLabel.height;
        // The banner starts one unit wide, and its height is the title label's height plus 1.5
        // margins.
        border.setSize(1.0f, GameCore.margin * 1.5f + labelHeight);
        (dialog.closeButton = dialog.core.uiFactory.createIconButton("X", UiFactory.margin / 2.8f, new CloseDialogTask(dialog))).background
                .applyTexture(dialog.core.resources.regions.findRegion("message_border", -1));
        dialog.closeButton.visible = false;
        // The frame spans the dialog width and the full screen height.
        dialog.frame.setSize(dialogWidth, GameCore.screenHeight);
        dialog.frame.setOrigin(1);
        ShadowEffect frameShadow = dialog.frame.shadow;
        float shadowDistance = GameCore.margin;
        // The shadow offset is fixed (shifting); the offset is a third of the
        // margin with opposite signs, so margin 30 gives 10 and -10.
        frameShadow.enableShadow();
        ShadowState shadowState = frameShadow.shadowState;
        Vector2 offset = shadowState.shift;
        offset.x = shadowDistance / 3.0f;
        offset.y = -shadowDistance / 3.0f;
        shadowState.fixedOffset = true;
        shadowState.move(0.0f, 0.0f);
        frameShadow.applyShadowOffset();
        panel = new Group();
        panel.setSize(GameCore.screenWidth, GameCore.screenHeight);
        panel.setOrigin(1);
        // Needs panel to exist already, since it writes panel.touchable and the shared overlayVisible
        // flag.
        setActive(false);
        content = new Group();
        content.setSize(dialogWidth, 1.0f);
        content.setOrigin(1);
        // Content is centred horizontally in the panel at y 0.
        content.setPosition(panel.width / 2.0f - content.width / 2.0f, 0.0f);
        // Actors are added bottom to top, so the frame draws beneath the labels and the close
        // button draws last.
        content.addActor(frame);
        content.addActor(titleBanner);
        content.addActor(titleLabel);
        content.addActor(bodyLabel);
        content.addActor(closeButton);
        // The background is added before content so it draws behind it and takes touches that miss
        // the content.
        panel.addActor(background);
        panel.addActor(content);
        root.addActor(panel);
        // One button is pooled up front; addButton marks it "@", so it starts free.
        addButton("XXX");
        // This replaces the text passed to the constructor, so each dialog starts with an empty
        // message.
        messageText = "";
        content.touchable = 1;
        content.addListener(new ConsumingTouchListener(this));
        background.touchable = 1;
        // TouchDownHandler returns true on touchDown, so touches on the background are consumed
        // there.
        background.addListener(new TouchDownHandler(this));
    }

    /**
     * Each show variant fixes some arguments of showMessageInternal and passes -1 for the sizes it
     * doesn't take. This one uses mode 1 with no options, where most others use mode 2.
     */
    public void showMessage(String message) {
        showMessageInternal(message, -1.0f, -1.0f, -1.0f, 1, null, false, true, "", 1.0f);
    }

    public void showOptionMessage(String message, String option) {
        showMessageInternal(message, -1.0f, -1.0f, -1.0f, 2, new String[]{option}, false, true, "", 1.0f);
    }

    public void showMessageWithInfo(String message, String info) {
        showMessageInternal(message, -1.0f, -1.0f, -1.0f, 2, null, true, true, info, 1.0f);
    }

    public void showLockedMessage(String message) {
        showMessageInternal(message, -1.0f, -1.0f, -1.0f, 2, null, true, true, "", 1.0f);
    }

    /**
     * delay goes into the final parameter and withClearButton into the isTimed slot.
     */
    public void showTimedMessage(String message, float width, float height, float delay, boolean withClearButton) {
        showMessageInternal(message, width, height, -1.0f, 1, null, true, withClearButton, "", delay);
    }

    public void showMessageWithWidth(String message, float width, String info) {
        showMessageInternal(message, width, -1.0f, -1.0f, 2, null, true, true, info, 1.0f);
    }

    public void showMessageWithHeight(String message, float height, String info) {
        showMessageInternal(message, -1.0f, height, -1.0f, 2, null, true, true, info, 1.0f);
    }

    /**
     * newText becomes the single option, and stopOnWrite is passed through.
     */
    public void showChoiceMessage(String message, boolean stopOnWrite, String newText) {
        showMessageInternal(message, -1.0f, -1.0f, -1.0f, 2, new String[]{newText}, stopOnWrite, true, "", 1.0f);
    }

    /**
     * Frees the pooled buttons and clears both texts at once. The closing animation runs only
     * while overlayVisible is set: content shrinks to a fifth, the background fades out over 0.4
     * seconds, and the panel is deactivated when the delay ends.
     */
    public void reset() {
        infoText = "";
        messageText = "";
        for (int i = 0; i < buttonPool.size; i++) {
            buttonPool.get(i).text = "@";
        }
        if (((GameController) Gdx.app.getApplicationListener()).overlayVisible) {
            // Drops any action still queued on the panel, such as an earlier close sequence,
            // before adding the new one.
            panel.clearActions();
            panel.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    MessageDialog.this.setActive(false);
                }
            })));
            content.addAction(Actions.scaleTo(0.2f, 0.2f, 0.4f, Interpolation.pow3In));
            background.addAction(Actions.fadeOut(0.4f));
            // The panel gets its inactive touchable value at once, while overlayVisible stays true
            // until the delayed setActive(false) runs.
            panel.touchable = 2;
        }
    }

    public final void setActive(boolean isActive) {
        // The flag lives on the application listener, so every dialog reads and writes the same
        // value.
        panel.touchable = isActive ? 3 : 2;
        ((GameController) Gdx.app.getApplicationListener()).overlayVisible = isActive;
    }

    public abstract void showMessageInternal(String text, float width, float height, float size, int mode, String[] options, boolean stopOnWrite, boolean isTimed, String info, float delay);

    @Override
    public void dispose() {
        // The disposed guard makes repeated dispose calls run super.dispose only once.
        if (!disposed) {
            disposed = true;
            super.dispose();
        }
    }

    public abstract void onConfirm();

    // The show variants, obtainButton and reset under the names other callers use.
    public final void show(String message, String info) {
        showMessageWithInfo(message, info);
    }

    public final void showHint(String message) {
        showLockedMessage(message);
    }

    public final void showHintFor(String message, String info) {
        showMessageWithInfo(message, info);
    }

    public final void showTimed(String message, float delay, String info) {
        // delay is forwarded as the width argument.
        showMessageWithWidth(message, delay, info);
    }

    public final void showLevelBanner(String message, float delay, float duration, float scale, boolean withClearButton) {
        // delay, duration and scale land in the width, height and delay parameters of
        // showTimedMessage.
        showTimedMessage(message, delay, duration, scale, withClearButton);
    }

    public final void showMessage(String text, float width, float height, float size, int mode, String[] options, boolean stopOnWrite, boolean isTimed, String info, float delay) {
        showMessageInternal(text, width, height, size, mode, options, stopOnWrite, isTimed, info, delay);
    }

    public final ToggleButton createButton(String buttonText, String buttonValue) {
        return obtainButton(buttonText, buttonValue);
    }

    public final void close() {
        reset();
    }

    public final void closeMessage() {
        reset();
    }
}
