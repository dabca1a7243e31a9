/*
 * Builds and drives the element bar. Under the score strip sits a panel of five ElementButtons, a
 * hidden sixth and a hidden back button, and over the screen a full-screen tier grid of 24 tiles
 * in six rows of four starts hidden. The constructor derives every size from the host's score and
 * level labels and the screen size. showTiers, also reached from a button click, slides the grid
 * up, raises and enlarges the panel and calls refreshTiers to pick each tile's image and label;
 * CloseTiersTask and restorePanel undo this. The static ElementButton.state decides how
 * resetButtons animates the buttons.
 */
package app.game2;

import java.util.Locale;
import java.util.concurrent.Callable;

import app.game.ShadowImage;
import app.game.GameCore;
import app.game.TransformActions;
import app.game.TextLabel;
import app.game.ToggleButton;
import app.game.UiFactory;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Overlay holding the five-slot menu panel and a hidden 24-tile tier grid that playOutro reveals.
 */
public class ElementBar extends Group {
    public static final int DEFAULT_TIER = 0;
    /**
     * The five menu buttons; button i stands for element i + 1, the number refreshTiers receives.
     */
    public final ElementButton[] elementButtons;
    /**
     * Index 5, kept hidden, and left out of resetButtons, which loops over elementButtons only.
     */
    public final ElementButton extraButton;
    public final ToggleButton backButton;
    /**
     * panelRestPos is where the constructor and restorePanel put the panel; panelRaisedPos is
     * where showTiers moves it while scaling it to 1.4.
     */
    public final Vector2 panelRestPos, panelRaisedPos, panelCenterPos;
    /**
     * A scale ratio, not a pixel width: screen width over the strip plus one slot; the back
     * button's size is baseWidth divided by it.
     */
    public final float slotWidth;
    public final PlayScene host;
    /**
     * Full-screen group holding the backdrop, the 24 tiles and the close button; hidden until
     * showTiers, slid off-screen by CloseTiersTask.
     */
    public Group tierGrid;
    public final Group panel;
    /**
     * tierButtons and tierLabels are parallel: index i in both is the same tile, counted left to
     * right from the top row.
     */
    public ShadowImage[] tierButtons;
    public TextLabel[] tierLabels;
    /**
     * Set by showTiers; a button click refreshes the open grid when true and opens it when false.
     */
    public boolean tiersShown;
    /**
     * One-based element number the grid shows; the constructor sets 1 and a click sets the button
     * index plus one.
     */
    public int tierElement;
    public Image tutorialHand;
    /**
     * Tinted to the element's colour by refreshTiers.
     */
    public Image tierBackdrop;
    // How many element buttons the bar shows
    public int visibleCount = 5;

    /**
     * host.scoreDisplay must already be laid out, since every size below derives from its score
     * and level labels.
     */
    public ElementBar(final PlayScene host_) {
        setBounds(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        touchable = 3;
        transform = false;
        host = host_;

        ScoreDisplay scoreDisplay = host.scoreDisplay;
        // getRight is x plus width, so this is the score label's right edge.
        float labelWidth = scoreDisplay.scoreLabel.getRight();
        float labelTotalWidth = scoreDisplay.levelLabel.x - scoreDisplay.scoreLabel.x -
                scoreDisplay.scoreLabel.width;
        // The label strip is split into five slots, one per menu button.
        float labelSlotWidth = labelTotalWidth / 5;
        // Slot width capped at UiFactory.baseWidth; it is the button radius and the unit for the
        // panel heights below.
        float fourthMargin = Math.min(UiFactory.baseWidth, labelSlotWidth);
        // E.g. screen width 1080, label 100, strip 500, slot 100: 1080 / 700 ≈ 1.54.
        slotWidth = GameCore.screenWidth / (labelWidth + labelTotalWidth + labelSlotWidth);
        panelRestPos = new Vector2(labelWidth,
                GameCore.screenHeight - GameCore.insetTop - fourthMargin);
        // Raised position: at the left edge and 1.3 instead of 1 fourthMargin below the top inset.
        panelRaisedPos = new Vector2(0f,
                GameCore.screenHeight - GameCore.insetTop - 1.3f * fourthMargin);
        // Centres the strip plus one slot and one base width, scaled by slotWidth, horizontally.
        panelCenterPos = new Vector2(GameCore.screenWidth / 2f -
                (labelTotalWidth + labelSlotWidth + UiFactory.baseWidth) *
                        slotWidth / 2f, GameCore.screenHeight -
                GameCore.insetTop - slotWidth * fourthMargin);

        // Height kept free of tiles for the panel; 1.4 is the factor showTiers scales the panel
        // by.
        float panelHeight = 1.4f * fourthMargin;
        GameCore gameRoot = GameRoot.Holder.instance;
        // getDefaultStage supplies the top margin above the tile rows as a float.
        float topMargin = gameRoot.getDefaultStage();
        // Four tiles per row; dividing by 1.01 leaves a small side gap.
        float tileMaxWidth = GameCore.screenWidth / 1.01f / 4;
        // Six rows plus 0.2 rows of slack; e.g. 1920 high, 200 top, 140 panel: 1580 / 6.2 ≈ 254.8.
        float tileHeight = Math.min(
                (GameCore.screenHeight - topMargin - panelHeight) / 6.2f, tileMaxWidth);
        // Centres the six rows between topMargin and the panel; with the numbers above, (1580 −
        // 1528.9) / 2 + 200 ≈ 225.5.
        float startY = (GameCore.screenHeight - topMargin - panelHeight - tileHeight * 6) /
                2 + topMargin;

        tierButtons = new ShadowImage[24];
        tierLabels = new TextLabel[24];
        tierGrid = new Group();
        tierGrid.setBounds(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        tierBackdrop = new Image(((GameResources) gameRoot.resources).regions.getRegion("blur", -1));
        tierBackdrop.setBounds(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        tierBackdrop.setOrigin(1);
        tierBackdrop.setColor(1, 1, 1, 1);
        tierBackdrop.setScale(1.05f);
        tierGrid.addActor(tierBackdrop);
        // tileHeight never exceeds tileMaxWidth, so this always yields tileMaxWidth.
        float tileWidth = Math.max(tileMaxWidth, tileHeight);
        // Left edge of four centred tiles; with width 1080 and tile 267.3, x ≈ 5.4.
        float x = GameCore.screenWidth / 2f - 4f * tileWidth / 2f;
        // Grid is filled top row first, so y starts five tile heights above startY.
        float y = startY + 5 * tileHeight;
        Label.LabelStyle labelStyle = ((GameResources) gameRoot.resources).font;
        // Font scale that makes one line UiFactory.margin / 5.1 tall.
        float relScaleLabel = (UiFactory.margin / 5.1f) /
                labelStyle.font.data.lineHeight;
        // Scaled height of a line with its ascent and descent; Math.abs is needed because libGDX
        // stores descent as a negative number.
        float contentHeight = (Math.abs(labelStyle.font.data.descent) +
                labelStyle.font.data.lineHeight + labelStyle.font.data.ascent) * relScaleLabel;
        // The button gets what is left of the tile after the label's scaled font metrics.
        float labelHeight = tileHeight - contentHeight;
        // four tiers per row, starting with the top row
        for (int i = 0; i < 24; i++) {
            tierLabels[i] = new TextLabel("TIER", labelStyle, tileWidth, relScaleLabel,
                    true, 4);
            // The label is lowered by its font's descent, scaled by both its font scale and its
            // own scale.
            tierLabels[i].setPosition(x, y - Math.abs(tierLabels[i].textNode.style.font.data.descent) *
                    tierLabels[i].textNode.fontScaleY * tierLabels[i].scaleY);
            // Placeholder image; refreshTiers applies the real texture for each tile.
            tierButtons[i] = new ShadowImage(((GameResources) GameRoot.Holder.instance.resources).
                    getButtonImage(1, 1));
            tierButtons[i].scaling = Scaling.fill;
            tierButtons[i].needsLayout = true;
            // The button is offset by half the label content height inside its tile.
            tierButtons[i].setBounds(x, (tileHeight - labelHeight) / 2 + y, tileWidth, labelHeight);
            tierButtons[i].setAlign(1);
            tierButtons[i].setOrigin(1);
            tierGrid.addActor(tierButtons[i]);
            tierGrid.addActor(tierLabels[i]);
            x += tileWidth;
            // After every fourth tile, move down one row and reset x to the left edge.
            if (i % 4 == 3) {
                y -= tileHeight;
                x = GameCore.screenWidth / 2f - 4f * tileWidth / 2f;
            }
        }
        // Close button at the top right, below the top inset; its handler is CloseTiersTask, which
        // slides the grid away.
        Actor closeButton = ((GameUiFactory) GameRoot.Holder.instance.uiFactory).createButton("X",
                UiFactory.baseWidth, new CloseTiersTask(this));
        closeButton.setPosition(GameCore.screenWidth - closeButton.width,
                GameCore.screenHeight - GameCore.insetTop - closeButton.height * 1.1f);
        tierGrid.addActor(closeButton);
        // The grid stays hidden until showTiers sets tierGrid.visible to true.
        tierGrid.visible = false;
        addActor(tierGrid);


        // The grid opens on element 1 until a button click picks another.
        tierElement = 1;
        tiersShown = false;
        panel = new Group();
        panel.touchable = 3;
        // With transform off, scene2d draws the panel without its scale or rotation; restorePanel
        // and showTiers turn it on while they animate the scale.
        panel.transform = false;
        // The panel spans the five-slot label strip and is one base width tall.
        panel.setBounds(panelRestPos.x, panelRestPos.y, labelTotalWidth, UiFactory.baseWidth);
        addActor(panel);
        elementButtons = new ElementButton[5];
        for (int i = 0; i < elementButtons.length; i++) {
            // Each button uses its index as its slot, placed at index × labelSlotWidth with radius
            // fourthMargin.
            elementButtons[i] = new ElementButton(this, i, fourthMargin, labelSlotWidth);
            panel.addActor(elementButtons[i].button);
        }
        // A sixth actor at index 5, built like the menu buttons but hidden.
        extraButton = new ElementButton(this, 5, fourthMargin, labelSlotWidth);
        panel.addActor(extraButton.button);
        extraButton.button.visible = false;
        // The callback asks the host's touch handler to go back and returns false.
        backButton = ((GameUiFactory) GameRoot.Holder.instance.uiFactory).createButton("X",
                UiFactory.baseWidth / slotWidth, new Callable<Object>() {
                    @Override
                    public Object call() {
                        host.controller.back();
                        return Boolean.FALSE;
                    }
                });
        // Starts transparent as well as hidden.
        backButton.color.a = 0;
        backButton.visible = false;
        // Placed after six slot widths, to the right of the five menu slots and the extra one.
        backButton.setPosition(labelSlotWidth * 6, panel.height / 2 - backButton.height / 2);
        panel.addActor(backButton);
        // The scene attaches itself only after all its children exist.
        host_.stage.root.addActor(this);
    }

    /**
     * Tiers up to indexLimit show their real image; later tiers show locked art until the level's
     * index reaches 24.
     */
    public final void refreshTiers(final int element, final boolean reveal) {
        // Zero-based tier of the host's spawnValue for this level and element; the min below then
        // adds further open tiers.
        int indexLimit = host.spawnValue(host.level, element) - 1;
        LevelTable.Level[] levels = GameRoot.Holder.instance.levelTable.levels;
        // E.g. spawnValue 3, depth 2, getIndex 5: indexLimit = 2 + 2 = 4, so tiers 0–4 are open.
        indexLimit = Math.min(levels[host.level].fusionSize,
                levels[host.level].animalCount(element)) + indexLimit;
        // The reveal Runnable captures this copy, because indexLimit is assigned twice and so
        // cannot be captured itself.
        final int finalIndexLimit = indexLimit;
        // j is the second number for getButtonImage and the suffix of the label's string key.
        for (int i = 0, j; i < 24; i++) {
            tierButtons[i].color.set(Color.WHITE);
            float scale;
            int imageSet;
            // Locked look (black, half scale, image set 20 with the element number) applies only
            // past indexLimit and only while the level has fewer than 24 for this element;
            // otherwise tier i shows image set element, number i + 1.
            if (i > indexLimit && GameRoot.Holder.instance.levelTable.levels[host.level].
                    animalCount(element) < 24) {
                tierButtons[i].color.set(Color.BLACK);
                j = element;
                scale = 0.5f;
                imageSet = 20;
            } else {
                imageSet = element;
                j = i + 1;
                scale = 1f;
            }
            // Every label is hidden first, so text from a previously shown element does not
            // remain.
            tierLabels[i].visible = false;
            GameRoot gameRoot = GameRoot.Holder.instance;
            // Labels appear only for tiers below the level's index; the rest stay hidden.
            if (i < gameRoot.levelTable.levels[host.level].animalCount(element)) {
                // The key is the element's name, a dash and j; uppercasing with a fixed locale
                // keeps the result independent of the device's default locale.
                String text = gameRoot.getString(
                        PlayScene.elementNames.get(element) + "-" +
                                j).toUpperCase(Locale.GERMAN);
                tierLabels[i].setText(text);
                tierLabels[i].visible = true;
            }
            // Reveal animation for the newest tier; it never runs when indexLimit is outside 0–23.
            if (reveal && i == indexLimit) {
                // Since i equals indexLimit, the branch above took its else path, so imageSet is
                // element and the swap below loads the same image an open tile would show.
                tierButtons[i].color.set(Color.BLACK);
                // The Runnables need effectively final copies of these locals.
                final int finalImageSet = imageSet;
                tierButtons[i].setScale(0.5f);
                tierButtons[i].applyTexture(((GameResources) gameRoot.resources).getButtonImage(20,
                        element));
                tierButtons[i].setScaling(Scaling.fill);
                tierLabels[i].setColor(1, 1, 1, 0);
                // Timeline: 1.5 s wait and a sound, 1 s shrink to zero, texture swap and a second
                // sound, 1 s grow back, 1 s fade to white; 1.5 + 1 + 1 + 1 = 4.5 s, the label's
                // delay below.
                tierButtons[i].addAction(Actions.sequence(Actions.
                                delay(1.5f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ((SoundManager) GameRoot.Holder.instance.audio).
                                        playMagicSound(1.7f);
                            }
                        }),
                        Actions.scaleTo(0f, 0f, 1f, Interpolation.pow2In),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the instance again when the action fires, rather than
                                // using the earlier local.
                                GameRoot current = GameRoot.Holder.instance;
                                // finalIndexLimit stands in for i here because the loop variable
                                // changes and cannot be captured.
                                tierButtons[finalIndexLimit].applyTexture(
                                        ((GameResources) current.resources).getButtonImage(finalImageSet,
                                                finalIndexLimit + 1));
                                tierButtons[finalIndexLimit].scaling = Scaling.fill;
                                tierButtons[finalIndexLimit].needsLayout = true;
                                ((SoundManager) current.audio).
                                        playMagicSound(1.0f);
                            }
                        }),
                        Actions.scaleTo(1f, 1f, 1f, Interpolation.pow2Out),
                        Actions.color(Color.WHITE, 1f)));
                // The label, made transparent above, gets a delayed action of its own.
                tierLabels[finalIndexLimit].addAction(Actions.sequence(Actions.delay(4.5f),
                        Actions.fadeIn(1.0f)));
            } else {
                // Other tiles get their texture and final scale at once: 1 for open tiles, 0.5 for
                // locked ones.
                tierButtons[i].applyTexture(((GameResources) gameRoot.resources).getButtonImage(imageSet, j));
                tierButtons[i].setScaling(Scaling.fill);
                tierButtons[i].setScale(scale);
            }
        }
        // The backdrop fades to the element's colour over 0.5 s; elementColors is looked up by the
        // element number passed in.
        tierBackdrop.addAction(Actions.color(PlayScene.elementColors.get(element), 0.5f));
    }

    public void restorePanel() {
        // Transform is on only during the 0.5 s move and scale back to rest, and turned off again
        // once the panel is at scale 1.
        setZIndex(Integer.MAX_VALUE);
        // Targets titlePos, the point the constructor uses for the panel.
        panel.addAction(Actions.sequence(TransformActions.setTransform(true),
                Actions.parallel(Actions.moveTo(panelRestPos.x, panelRestPos.y, 0.5f),
                        Actions.scaleTo(1, 1, 0.5f)), TransformActions.setTransform(false)));
    }

    /**
     * initialRun is passed as reveal, so only an opening with true plays the newest-tier
     * animation; button clicks pass false.
     */
    public final void showTiers(boolean initialRun) {
        // The host is stopped before the grid is refreshed for currentTier.
        tiersShown = true;
        host.onTiersOpened();
        refreshTiers(tierElement, initialRun);
        // root starts one screen height down, then its action targets the origin.
        tierGrid.setPosition(0, -GameCore.screenHeight);
        tierGrid.addAction(Actions.moveTo(0, 0, 0.5f));
        tierGrid.visible = true;
        // Unlike restorePanel, this sequence leaves the panel's transform on so the 1.4 scale
        // stays visible until restorePanel turns it off.
        panel.addAction(Actions.sequence(TransformActions.setTransform(true),
                Actions.parallel(Actions.moveTo(panelRaisedPos.x, panelRaisedPos.y, 0.5f),
                        Actions.scaleTo(1.4f, 1.4f, 0.5f))));
        setZIndex(Integer.MAX_VALUE);
    }

    /**
     * Only the five element buttons; which animation each gets depends on the static
     * ElementButton.state.
     */
    public void resetButtons() {
        for (int i = 0; i < elementButtons.length; i++) {
            elementButtons[i].updateAnimation();
        }
    }

    /** Puts the element buttons in their level-start look: selected ones pulse, others turn away. */
    public void refresh() {
        ElementButton.state = 1;
        resetButtons();
    }

    /** Shows only the first visibleCount element buttons, then refreshes them. */
    public void refresh(boolean animate) {
        // With animate false only visibility changes, and state and animations stay as they are;
        // e.g. visibleCount 3 shows buttons 0–2 and hides 3 and 4.
        for (int i = 0; i < elementButtons.length; i++) {
            elementButtons[i].button.visible = i < visibleCount;
        }
        if (animate) {
            refresh();
        }
    }

    /** Brings the bar back to its place after the finale. */
    public void restoreAfterFinale() {
        // Both start actions at once: the panel moves back over 0.5 s while the buttons run their
        // state-1 animations.
        restorePanel();
        refresh();
    }
}
