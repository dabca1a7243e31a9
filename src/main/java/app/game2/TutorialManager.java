/*
 * Drives the game's tutorial. The constructor seeds a fixed, ordered set of step flags to false
 * and overrides them from the saved tutorial string. showStep then maps a step code to dialog
 * messages, guide arrows or animated tile demos. Demo tiles come from createTile and end with a
 * result icon from showResultIcon, all inside one overlay Group taken from the dialog; every demo
 * case clears that overlay first, so only one demo exists at a time. Many cases give the dialog
 * the code of another case here as a follow-up, chaining steps until freePlayfieldTouch or a
 * closing case calls the scene's showNextTutorial; showStep itself never reads or writes
 * shownSteps.
 */
package app.game2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.game.GameCore;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class TutorialManager {
    /**
     * Host scene. showStep returns early when it is null and otherwise uses it for arrows, level
     * advance, the element panel refresh and showNextTutorial.
     */
    public final PlayScene game;
    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows the order in which the
     * constructor inserts the steps. The constructor fixes the key set; the loader only overwrites
     * values of keys already present.
     */
    public final HashMap<String, Boolean> shownSteps = new LinkedHashMap<String, Boolean>();
    /**
     * Borrowed from the dialog rather than created here, so demo tiles live alongside the dialog's
     * actors. Each demo case clears it before building, and the closing cases hide it again.
     */
    public final Group demoOverlay;

    /**
     * Seeds every known step as not shown, takes the overlay from the dialog and hides it, then
     * applies the saved flags. Seeding must come before loading because the loader skips any key
     * the map does not already hold.
     */
    public TutorialManager(PlayScene host) {
        this.game = host;
        this.shownSteps.clear();
        this.shownSteps.put("introduction", false);
        this.shownSteps.put("introduction2", false);
        this.shownSteps.put("help_tip", false);
        this.shownSteps.put("controls_leftright", false);
        this.shownSteps.put("controls_rotation", false);
        this.shownSteps.put("controls_down", false);
        this.shownSteps.put("make_fusion", false);
        this.shownSteps.put("fusion_vote", false);
        this.shownSteps.put("elements", false);
        this.shownSteps.put("elements_points", false);
        this.shownSteps.put("element_land", false);
        this.shownSteps.put("element_air", false);
        this.shownSteps.put("element_water", false);
        this.shownSteps.put("element_fire", false);
        this.shownSteps.put("element_earth", false);
        this.shownSteps.put("element_gold", false);
        this.shownSteps.put("first_element", false);
        this.shownSteps.put("next_level1", false);
        this.shownSteps.put("next_level1b", false);
        this.shownSteps.put("next_level2", false);
        this.shownSteps.put("next_level3", false);
        this.shownSteps.put("worthy", false);
        this.shownSteps.put("animals_halftime", false);
        this.shownSteps.put("level_bigger1", false);
        this.shownSteps.put("level_bigger2", false);
        this.shownSteps.put("level_bigger3", false);
        this.shownSteps.put("level_bigger4", false);
        this.shownSteps.put("level_bigger5", false);
        this.shownSteps.put("fusion_counter4", false);
        this.shownSteps.put("fusion_counter5", false);
        this.shownSteps.put("all_animals", false);
        this.shownSteps.put("fire_start", false);
        this.shownSteps.put("fire_ready", false);
        this.shownSteps.put("fire_all", false);
        this.shownSteps.put("earth_mention", false);
        this.shownSteps.put("earth_start", false);
        this.shownSteps.put("earth_ready", false);
        this.shownSteps.put("last_word", false);
        this.shownSteps.put("last_level", false);
        this.shownSteps.put("extra_element_first", false);
        this.shownSteps.put("first_flower", false);
        this.shownSteps.put("blocks_start", false);
        // The dialog and the save are both read from the app singleton and cast to their concrete
        // types.
        GameCore core = GameApp.SingletonHolder.instance;
        this.demoOverlay = ((DialogBox)core.dialog).overlay;
        // Starts hidden; only the demo cases in showStep set it visible.
        this.demoOverlay.visible = false;
        // Example: a saved string "help_tip:true#elements:false#old_step:true" sets help_tip to
        // true, leaves elements false and skips old_step because it is not a seeded key. With an
        // empty saved string the loop is skipped and every step stays false.
        String name = ((GameSave)core.save).savedTutorial;
        if (!name.equals("")) {
            // saved flags are stored as "key:value" pairs separated by '#'
            for (String s : name.split("#")) {
                String[] kv = s.split(":");
                // Skipping unknown keys means saved data can never add steps beyond the seeded
                // list.
                if (!this.shownSteps.containsKey(kv[0])) continue;
                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text stores false.
                this.shownSteps.put(kv[0], Boolean.parseBoolean(kv[1]));
            }
        }
    }

    /**
     * Builds a square, non-interactive demo tile from the tile region for the given element and
     * frame. setOrigin(1) is the center alignment, so any scale or rotation pivots around the
     * tile's middle. Callers pass cellSize / 1.1 or smallCell as the size while stepping positions
     * by a full cell, which leaves a gap: with cellSize 100 each tile is about 90.9 wide on a 100
     * pitch.
     */
    public static Image createTile(TutorialManager manager, int element, int frame, float size) {
        Image tile = new Image(((GameResources)GameRoot.SingletonHolder.instance.resources).getTileRegion(element, frame));
        // Disabled so that touches pass through the demo tiles to whatever lies beneath them.
        tile.setTouchable(Touchable.DISABLED);
        tile.setOrigin(1);
        tile.setSize(size, size);
        tile.setZIndex(1);
        tile.setRotation(0.0f);
        return tile;
    }

    /**
     * Adds an ok or notok icon just below the screen center. The icon starts invisible and, after
     * a two-second delay, fades in and scales over one second. Example: an 800 by 1280 screen with
     * cellSize 100 gives x 350, y 540 and a 120-square icon. When called from a demo's run block,
     * which itself waits one second, the icon is fully shown about four seconds after the step
     * starts.
     */
    public static void showResultIcon(TutorialManager manager, boolean success, final float cellSize) {
        Actor icon = new Image(((GameResources)GameRoot.SingletonHolder.instance.resources).regions.findRegion(success ? "ok" : "notok", -1));
        float x = GameCore.screenWidth / 2.0f - cellSize / 2.0f;
        float y = GameCore.screenHeight / 2.0f - cellSize;
        icon.setBounds(x, y, cellSize * 1.2f, cellSize * 1.2f);
        // Alpha 0 keeps the icon hidden through the delay until the AlphaAction raises it.
        icon.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        icon.setZIndex(1);
        icon.setRotation(2.0f);
        DelayAction delay = Actions.delay(2.0f);
        Interpolation easing = Interpolation.linear;
        ScaleToAction transform = Actions.scaleTo(1.0f, 1.0f, 1.0f, easing);
        // Taken from the library's action pool through Actions.action. Only end, duration and
        // interpolation are set, so the fade starts from the actor's alpha at that moment, which
        // is 0 here.
        AlphaAction color = (AlphaAction)Actions.action(AlphaAction.class);
        color.end = 1.0f;
        color.duration = 1.0f;
        color.interpolation = easing;
        // The scale and the fade run side by side after the delay, both with the same linear
        // easing.
        icon.addAction(Actions.sequence(delay, Actions.parallel(transform, color)));
        // Putting the icon in the overlay lets the next demo case's clear remove it together with
        // the tiles.
        manager.demoOverlay.addActor(icon);
    }

    /**
     * Entry point by step code; it forwards the code unchanged to showStep.
     */
    public void perform(String code) {
        showStep(code);
    }

    /**
     * Dispatches a step code to its dialog message, arrow, level change or demo. A code with no
     * matching case falls through the switch and does nothing.
     */
    public void showStep(final String code) {
        // The null check on code is required because switching on a null String throws a
        // NullPointerException.
        if (this.game == null || code == null) {
            return;
        }
        GameCore core = GameApp.SingletonHolder.instance;
        float messageWidth = ((DialogBox)core.dialog).dialogWidth;
        // Demo spacing comes from the dialog width: a 600-wide dialog gives cellSize 100 and
        // smallCell about 76.9. The arrow cases use PlayfieldLayout.cellSize instead, which is a
        // separate value.
        final float cellSize = messageWidth / 6.0f;
        final float smallCell = cellSize / 1.3f;
        switch (code) {
            // Dialog cases pass the code of another case in this switch as their follow-up,
            // forming chains such as introduction2 to controls_leftright, or next_level1c to
            // next_level1d to freePlayfieldTouch.
            case "introduction2": {
                ((DialogBox)core.dialog).showMessageWithInfo("introduction2", "controls_leftright");
                break;
            }
            case "controls_leftright": {
                ((DialogBox)core.dialog).showChoiceMessage("controls_leftright", true, "controls_leftright");
                // Horizontal arrow (first argument false) spanning three playfield cells centered
                // on the short side, one cell below the y of the dialog's bounds. With shortSide
                // 720 and PlayfieldLayout.cellSize 50 it runs from x 285 to x 435.
                this.game.particles.showArrow(false, new Vector2(GameCore.shortSide / 2.0f - PlayfieldLayout.cellSize * 1.5f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize), new Vector2(GameCore.shortSide / 2.0f + PlayfieldLayout.cellSize * 1.5f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize));
                break;
            }
            case "controls_rotation": {
                ((DialogBox)core.dialog).showChoiceMessage("controls_rotation", true, "controls_rotation");
                // Vertical arrow from three cells below the dialog's bounds y to one cell below
                // it.
                this.game.particles.showArrow(true, new Vector2(GameCore.shortSide / 2.0f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize * 3.0f), new Vector2(GameCore.shortSide / 2.0f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize));
                break;
            }
            case "controls_down": {
                ((DialogBox)core.dialog).showChoiceMessage("controls_down", true, "controls_down");
                // Same endpoints as controls_rotation but swapped, so this arrow runs from one
                // cell below the dialog to three cells below, the opposite direction.
                this.game.particles.showArrow(true, new Vector2(GameCore.shortSide / 2.0f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize), new Vector2(GameCore.shortSide / 2.0f, ((DialogBox)core.dialog).getBounds().y - PlayfieldLayout.cellSize * 3.0f));
                break;
            }
            case "next_level1c": {
                ((DialogBox)core.dialog).showMessageWithInfo("next_level1c", "next_level1d");
                break;
            }
            case "next_level1d": {
                ((DialogBox)core.dialog).showMessageWithInfo("next_level1d", "freePlayfieldTouch");
                break;
            }
            case "next_level1_continue": {
                // The only case here that advances the level; it shows no message.
                this.game.advanceLevel();
                break;
            }
            case "next_level2b": {
                ((DialogBox)core.dialog).showMessageWithInfo("next_level2b", "next_level2c");
                break;
            }
            case "next_level2c": {
                ((DialogBox)core.dialog).showMessageWithInfo("next_level2c", "freePlayfieldTouch");
                break;
            }
            case "worthyb": {
                ((DialogBox)core.dialog).showMessageWithInfo("worthyb", "freePlayfieldTouch");
                break;
            }
            case "level_bigger1b": {
                ((DialogBox)core.dialog).showMessageWithInfo("level_bigger1b", "freePlayfieldTouch");
                break;
            }
            case "fusion_counter4b": {
                // Clearing removes the previous demo's actors and any pending actions on the
                // overlay before a new build is scheduled.
                this.demoOverlay.clear();
                this.demoOverlay.visible = true;
                // The delayed build is attached to the overlay, so the next step's clear cancels it.
                SequenceAction seq = Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Four element-1 tiles, frames 1 to 4 in order, in one row. The row starts
                        // two cells left of center, so with cellSize 100 and screen width 800 the
                        // tiles sit at x 200, 300, 400 and 500.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 4, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - cellSize * 2.0f;
                        float y = GameCore.screenHeight / 2.0f - cellSize;
                        for (int i = 0; i < 4; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            // Each tile's scale action starts i/5 seconds late (0, 0.2, 0.4 and
                            // 0.6), staggering the row from left to right.
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        // Integer.MAX_VALUE moves the overlay to the end of its parent's children,
                        // so it draws above its siblings.
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                }));
                this.demoOverlay.addAction(seq);
                ((DialogBox)core.dialog).showMessageWithHeight("fusion_counter4b", 3.0f, "fusion_counter4c");
                break;
            }
            case "fusion_counter4c": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Frames 1, 4, 3 and 2 are laid out as a staircase rather than a row. With
                        // cellSize 100, tile 0 sits at center+50 and tile 1 at center-50 on the
                        // base row. One cell higher, tile 2 sits at center-50 and tile 3 at
                        // center-150.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 4, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - cellSize * 2.0f;
                        float y = GameCore.screenHeight / 2.0f - cellSize;
                        tiles[0].setPosition(x + (float)cellSize * 2.5f, y);
                        tiles[1].setPosition(x + (float)cellSize * 1.5f, y);
                        tiles[2].setPosition(x + (float)cellSize * 1.5f, y + (float)cellSize);
                        tiles[3].setPosition(x + (float)cellSize * 0.5f, y + (float)cellSize);
                        for (int i = 0; i < 4; ++i) {
                            // Tiles are added in array order, so the stagger runs from the
                            // right-hand base tile to the upper-left one.
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("fusion_counter4c", 3.0f, "fusion_counter4d");
                break;
            }
            // Shared exit for two demo chains: it drops and hides the demo, moves the scene to its
            // next tutorial, then closes the dialog.
            case "fusion_counter4d": 
            case "first_flowerc": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = false;
                this.game.showNextTutorial();
                ((DialogBox)core.dialog).closeMessage();
                break;
            }
            case "fusion_counter5": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Five tiles with frames 1, 2, 3, 5 and 4. The row starts 2.5 cells left
                        // of center so that all five are centered.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 5, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 4, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - cellSize * 2.5f;
                        float y = GameCore.screenHeight / 2.0f - cellSize;
                        for (int i = 0; i < 5; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("fusion_counter5", 3.0f, "fusion_counter5b");
                break;
            }
            case "fusion_counter5b": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Frames 1, 4, 3, 5 and 2 are first laid out in a row; two of the tiles
                        // are then moved.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 4, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 5, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - cellSize * 2.5f;
                        float y = GameCore.screenHeight / 2.0f - cellSize;
                        for (int i = 0; i < 5; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        // The moves happen in the same run call, before any frame is drawn, so
                        // tile 0 appears one row down under column 1 and tile 4 one row up over
                        // column 2. With cellSize 100 and x 150 they land at (250, y-100) and
                        // (350, y+100); the scale actions already attached still apply.
                        tiles[0].setPosition(x + (float)cellSize, y - (float)cellSize);
                        tiles[4].setPosition(x + (float)cellSize * 2.0f, y + (float)cellSize);
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("fusion_counter5b", 3.0f, "fusion_counter5c");
                break;
            }
            case "fusion_counter5c": {
                // Ends the five-tile demo, hides the overlay and sends the dialog on to
                // freePlayfieldTouch.
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = false;
                ((DialogBox)core.dialog).showMessageWithInfo("fusion_counter5c", "freePlayfieldTouch");
                break;
            }
            case "fire_startb": {
                ((DialogBox)core.dialog).showMessageWithInfo("fire_startb", "freePlayfieldTouch");
                break;
            }
            case "fire_readyb": {
                ((DialogBox)core.dialog).showMessageWithInfo("fire_readyb", "freePlayfieldTouch");
                break;
            }
            case "fire_allb": {
                ((DialogBox)core.dialog).showMessageWithInfo("fire_allb", "freePlayfieldTouch");
                break;
            }
            case "last_wordb": {
                ((DialogBox)core.dialog).showMessageWithInfo("last_wordb", "last_wordc");
                break;
            }
            case "last_wordc": {
                ((DialogBox)core.dialog).showMessageWithInfo("last_wordc", "last_wordd");
                break;
            }
            case "last_wordd": {
                ((DialogBox)core.dialog).showMessageWithInfo("last_wordd", "freePlayfieldTouch");
                break;
            }
            case "first_flowerb": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Element-10 tiles with frames 1, 1, 2, 3 and 2, in a centered row of
                        // five.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 10, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 10, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 10, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 10, 3, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 10, 2, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - cellSize * 2.5f;
                        float y = GameCore.screenHeight / 2.0f - cellSize;
                        for (int i = 0; i < 5; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("first_flowerb", 3.0f, "first_flowerc");
                break;
            }
            case "first_elementb": {
                ((DialogBox)core.dialog).showMessageWithInfo("first_elementb", "first_elementc");
                break;
            }
            case "first_elementc": {
                ((DialogBox)core.dialog).showMessageWithInfo("first_elementc", "freePlayfieldTouch");
                break;
            }
            case "element_land2": {
                // Refreshes the scene's element panels, then hands on in the same way as
                // freePlayfieldTouch.
                this.game.elementPanels.refresh();
                this.game.showNextTutorial();
                ((DialogBox)core.dialog).closeMessage();
                break;
            }
            // Fusion demo chain: showFusionObjects1, 2, 3, 5 and 6 each show a make_fusion message
            // and name the next demo, ending at make_fusion8 and then freePlayfieldTouch. The
            // message keys given to the dialog differ from the case codes.
            case "showFusionObjects2": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Element-1 frames 1, 2, 2 and 3 in a centered row of four.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - (float)cellSize * 2.0f;
                        float y = GameCore.screenHeight / 2.0f - (float)cellSize;
                        for (int i = 0; i < 4; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        // Passing false selects the notok region for the result icon.
                        TutorialManager.showResultIcon(TutorialManager.this, false, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("make_fusion3", 3.0f, "showFusionObjects3");
                break;
            }
            case "showFusionObjects3": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Three copies of element 1, frame 2, centered by starting 1.5 cells left
                        // of center; this demo also ends with notok.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - (float)cellSize * 1.5f;
                        float y = GameCore.screenHeight / 2.0f - (float)cellSize;
                        for (int i = 0; i < 3; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, false, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("make_fusion4", 3.0f, "showFusionObjects5");
                break;
            }
            case "showFusionObjects5": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Puts an element-2 tile between two element-1 tiles; the result icon is
                        // again notok.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 2, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - (float)cellSize * 1.5f;
                        float y = GameCore.screenHeight / 2.0f - (float)cellSize;
                        for (int i = 0; i < 3; ++i) {
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, false, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("make_fusion6", 3.0f, "showFusionObjects6");
                break;
            }
            case "showFusionObjects6": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Six tiles in two rows; the first three are drawn at 0.6 alpha, and this
                        // demo ends with the ok icon.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 1, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 2, (float)cellSize / 1.1f), TutorialManager.createTile(TutorialManager.this, 1, 3, (float)cellSize / 1.1f)};
                        float x = GameCore.screenWidth / 2.0f - (float)cellSize * 2.0f;
                        float y = GameCore.screenHeight / 2.0f - (float)cellSize * 1.5f;
                        for (int i = 0; i < 6; ++i) {
                            // the last two tiles go to a second row
                            if (i == 4) {
                                // Subtracting two cells offsets the growing i term, so tiles 4 and
                                // 5 land in the row one cell higher, aligned with columns 2 and 3.
                                // With x 200, y 490 and cellSize 100, tiles 0 to 3 sit at x 200 to
                                // 500 on y 490, and tiles 4 and 5 at x 400 and 500 on y 590.
                                x -= (float)cellSize * 2.0f;
                                y += (float)cellSize;
                            }
                            // the first three tiles are drawn translucent
                            if (i < 3) {
                                tiles[i].setColor(1.0f, 1.0f, 1.0f, 0.6f);
                            }
                            tiles[i].setPosition(x + (float)cellSize * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            // The i/5 delay keeps growing across the row break, so tile 5 starts
                            // one second after tile 0.
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("make_fusion7", 3.0f, "make_fusion8");
                break;
            }
            case "make_fusion8": {
                // Ends the fusion demo chain by hiding the overlay and sending the dialog to
                // freePlayfieldTouch.
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = false;
                ((DialogBox)core.dialog).showMessageWithInfo("make_fusion8", "freePlayfieldTouch");
                break;
            }
            case "showFusionObjects1": {
                this.demoOverlay.clear();
                ((Group) this.demoOverlay).visible = true;
                this.demoOverlay.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Nine small tiles in three sets of frames 1, 2 and 3, arranged as a row,
                        // an L shape and a column. With dialogWidth 624, smallCell is 80; on an
                        // 800 by 1280 screen the first set sits at x 120, 200 and 280 on y 600.
                        Image[] tiles = new Image[]{TutorialManager.createTile(TutorialManager.this, 1, 1, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 2, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 3, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 1, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 2, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 3, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 1, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 2, smallCell), TutorialManager.createTile(TutorialManager.this, 1, 3, smallCell)};
                        float x = GameCore.screenWidth / 2.0f - (float)smallCell * 3.5f;
                        float y = GameCore.screenHeight / 2.0f - (float)smallCell / 2.0f;
                        for (int i = 0; i < 3; ++i) {
                            tiles[i].setPosition(x + (float)smallCell * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i]);
                            tiles[i].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        // Second set: in that example, tiles 3 and 4 start at (200, 400) and (280,
                        // 400), and tile 5 is then lifted onto tile 3 at (200, 480), forming an L.
                        x = GameCore.screenWidth / 2.0f - (float)smallCell * 2.5f;
                        y = GameCore.screenHeight / 2.0f - (float)smallCell * 3.0f;
                        for (int i = 0; i < 3; ++i) {
                            tiles[i + 3].setPosition(x + (float)smallCell * i, y);
                            TutorialManager.this.demoOverlay.addActor(tiles[i + 3]);
                            // Each set restarts its stagger at 0, so the three groups grow at the
                            // same time rather than one after another.
                            tiles[i + 3].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        tiles[5].setPosition(tiles[3].x, tiles[3].y + (float)smallCell);
                        // Third set: in that example, a column at x 520 that steps down from y 600
                        // to 520 and then 440.
                        x = GameCore.screenWidth / 2.0f + (float)smallCell * 1.5f;
                        y = GameCore.screenHeight / 2.0f - (float)smallCell / 2.0f;
                        for (int i = 0; i < 3; ++i) {
                            tiles[i + 6].setPosition(x, y - (float)smallCell * i);
                            TutorialManager.this.demoOverlay.addActor(tiles[i + 6]);
                            tiles[i + 6].addAction(Actions.delay((float)i / 5.0f, Actions.scaleTo(1.0f, 1.0f, 1.0f, Interpolation.smooth)));
                        }
                        TutorialManager.this.demoOverlay.setZIndex(Integer.MAX_VALUE);
                        // The icon is sized from cellSize, not smallCell, so it matches the size
                        // used in the other demos.
                        TutorialManager.showResultIcon(TutorialManager.this, true, (float)cellSize);
                    }
                })));
                ((DialogBox)core.dialog).showMessageWithHeight("make_fusion2", 3.0f, "showFusionObjects2");
                break;
            }
            // Follow-up target named by many dialog cases: it advances the scene's tutorial, then
            // closes the dialog.
            case "freePlayfieldTouch": {
                this.game.showNextTutorial();
                ((DialogBox)core.dialog).closeMessage();
                break;
            }
        }
    }

}
