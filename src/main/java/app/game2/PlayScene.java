/*
 * Runs a play session on the 60-cell playfield. The constructor builds backdrop, menu button and
 * board components, and when a save string parses it restores cells, score, level, collected flags
 * and cycles. updateBackEnabled then calls startLevel, which fits the board to the level and
 * starts it. Touch, drag and key handlers move and rotate pieces and resolve fusions and element
 * powers, while inputActive and the controller's mode flags decide what may act. advanceLevel
 * clears the board, moves on and calls saveProgress, whose '§' and '#' layout is the one the
 * constructor reads back.
 */
package app.game2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import android.view.KeyEvent;
import app.game.AdHolder;
import app.game.BannerHolder;
import app.game.PromoBanner;
import app.game.BaseScene;
import app.game.ShadowImage;
import app.game.GameCore;
import app.game.MessageDialog;
import app.game.HideBannerTask;
import app.game.ScoreScene;
import app.game.ShowBannerTask;
import app.game.PurchaseManager;
import app.game.SvgColors;
import app.game.ToggleButton;
import app.game.UiFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PlayScene extends BaseScene {
    public final GameApp app = GameApp.SingletonHolder.instance;
    // the same core, under the name most of this scene uses (the controller is super.game)
    public final GameRoot root = GameRoot.Holder.instance;
    /**
     * Built by updateBackEnabled only when the ad-free product is not owned and no native banner
     * is visible; goBack removes it if it has an image.
     */
    public PromoBanner ads;
    public int level = 0; // The current level (0-based)
    /**
     * Counts showNextTutorial calls on the introduction level between control hints. It is reset
     * to 0 whenever a hint is shown and when onNotice confirms a control step.
     */
    public int tutorialTicks = 0;
    public int cycles = 0; //used to count complete cycles of levels
    public int state = 1; //1: in game, 2: game over, 3: all elements collected, 4: moving on to the next level
    /**
     * Its shownSteps map is keyed by step name. Nearly every tutorial path reads it, startLevel
     * and the constructor mark steps as seen, and saveProgress writes the whole map out.
     */
    public final TutorialManager tutorial;
    public final ShadowImage background;
    public final ShadowImage sun;
    public final Image border;
    public ToggleButton menuButton;
    public final ParticleLayer particles;
    public final ElementPanels elementPanels;
    /**
     * The playfield's cells array holds 60 slots stored in rows of 6, plus two cursor and two hint
     * slots. saveProgress writes all of them out and the constructor reads them back.
     */
    public final Playfield board;
    public final ScoreDisplay scoreDisplay;
    /**
     * Its element buttons' collected flags decide when a level counts as complete (state 3), and
     * saveProgress stores five of them.
     */
    public final ElementBar elementBar;
    /**
     * Holds the open power mode flags, the source cell of a power and the two picks used by air
     * and earth; touchUp reads and clears them.
     */
    public final GameBoardController controller;
    /**
     * Replaced by startLevel with the fitted board scale, at most 1.3; highlightCell sizes the
     * fusion burst from it.
     */
    public float playScale = 1.3f;
    public static HashMap<Integer, Color> elementColors = new HashMap<Integer, Color>();
    static {
        elementColors.put(1, new Color(0, 1, 0, 1));
        elementColors.put(2, new Color(1, 1, 1, 1));
        elementColors.put(3, new Color(0, 0.8f, 1, 1));
        elementColors.put(4, new Color(1, 0, 0, 1));
        elementColors.put(5, new Color(1, 0.9f, 0.1f, 1));
        elementColors.put(10, new Color(0.5f, 0, 1, 1));
        elementColors.put(20, new Color(1, 1, 1, 1));
        elementColors.put(30, new Color(1, 1, 1, 1));
        elementColors.put(32, new Color(1, 1, 0, 1));
    }
    public static HashMap<Integer, String> elementNames = new HashMap<Integer, String>();
    static {
        elementNames.put(1, "land");
        elementNames.put(2, "air");
        elementNames.put(3, "water");
        elementNames.put(4, "fire");
        elementNames.put(20, "element");
        elementNames.put(99, "element_mark");
        elementNames.put(10, "flower");
        elementNames.put(5, "earth");
        elementNames.put(30, "block");
        elementNames.put(32, "element_gold");
    }
    //score value by element id
    public static HashMap<Integer, Integer> elementPoints = new HashMap<Integer, Integer>();
    static {
        // Every kind a non-empty cell may hold (1 to 5, 10, 20, 30, 32) has an entry, because
        // fusion and gold scoring unbox the lookup directly.
        elementPoints.put(1, 100);
        elementPoints.put(2, 200);
        elementPoints.put(3, 300);
        elementPoints.put(4, 400);
        elementPoints.put(5, 500);
        elementPoints.put(20, 1000);
        elementPoints.put(10, 50); //flower
        elementPoints.put(30, 1); //block
        elementPoints.put(32, 3000);
    }
    //index in elementPanels.panels array by element id
    public static HashMap<Integer, Integer> elementTypeIndex = new HashMap<Integer, Integer>();
    static {
        // Kinds 1 to 5 map to slots 0 to 4. startLevel uses this map to reach the fire (4), earth
        // (5) and flower (10) slots of the buttons and panels.
        elementTypeIndex.put(1, 0);
        elementTypeIndex.put(2, 1);
        elementTypeIndex.put(3, 2);
        elementTypeIndex.put(4, 3);
        elementTypeIndex.put(5, 4);
        elementTypeIndex.put(10, 5);
    }
    public static int[] elementIds = new int[]{1, 2, 3, 4, 5, 10, 20};
    /**
     * Master switch for board input: touch, drag and key handlers leave the board alone while it
     * is false, though the touch effect still moves. Powers, fusions, tutorial dialogs, tier
     * overlays and level changes clear it; showNextTutorial and onTiersClosed set it again.
     */
    public boolean inputActive = false;
    public boolean moveStarted = false;
    // Asks the board to rebuild the element bar for the level before the next pieces come;
    // nothing in the game sets it, so the board never takes that branch
    public boolean barRefreshPending = false;
    public int startMode;
    /**
     * Builds the scene in a fixed order. The backdrop images go first, so they sit at the bottom
     * of the stage root, then the menu button is made, then the components, each given this scene.
     * The particle layer adds itself to the stage root and is lifted to the top once the board and
     * score display exist. Restoring the save comes after all components, because it writes
     * straight into board cells, the score display and the element buttons.
     */
    public PlayScene(GameScreen game) {
        super(game, BaseScene.SceneType.SCENE_GAME);

        // Mode 5 resumes the saved playfield and mode 6 starts fresh at GameSave.lastLevel.
        // startLevel sets the mode to 1 once it has run, so later levels take the transition path.
        startMode = !((GameSave) app.save).savedBoard.isEmpty() ? 5 : 6;
        tutorial = new TutorialManager(this);

        background = new ShadowImage(((GameResources) ((GameRoot) this.root).resources).regions.findRegion("background-game", -1));
        background.setBounds(0, 0, GameCore.screenWidth, GameCore.screenHeight);

        sun = new ShadowImage(((GameResources) ((GameRoot) this.root).resources).regions.findRegion("sun-game", -1));
        // The sun is square, with a side of screen width divided by 2.3: about 313 pixels on a
        // 720-wide screen.
        float distance = GameCore.screenWidth / 2.3f;
        sun.setSize(distance, distance);
        // Align value 1 is the centre, so the endless rotation started in updateBackEnabled turns
        // the sun about its middle.
        sun.setOrigin(1);
        // Starting transparent makes the first updateSunPosition place the sun directly, because
        // that method only jumps to the target while alpha is 0.
        sun.setColor(1, 1, 1, 0);
        sun.sampling.smooth = true;

        border = new Image(((GameResources) ((GameRoot) this.root).resources).regions.findRegion("border", -1));
        float screenWidth = GameCore.screenWidth;
        float screenHeight = GameCore.screenHeight;
        // The border overhangs the screen by a fifth of the width on each side and by 0.15 of the
        // height at top and bottom. On a 720 by 1280 screen it spans x from -144 to 864 and y from
        // -192 to 1472.
        border.setBounds(screenWidth - 1.2f * screenWidth, -1.15f * screenHeight + screenHeight, screenWidth * 1.4f, screenHeight * 1.3f);
        // Kept transparent until pulseBorder flashes it, and that method only starts a flash while
        // alpha is 0.
        border.setColor(1, 1, 1, 0);

        this.stage.root.addActor(background);
        this.stage.root.addActor(sun);
        this.stage.root.addActor(border);

        //menu button
        GameUiFactory buttons = (GameUiFactory) ((GameRoot) this.root).uiFactory;
        GameCore core = buttons.core;
        menuButton = ((GameUiFactory) ((GameRoot) core).uiFactory).createButton(core.getText("menu_menu"), UiFactory.margin, buttons.closeAction);
        Vector2 center = ((PlayfieldLayout) app.layoutSetup).menuButtonPos;
        // The position comes from the layout object rather than from the screen size here.
        menuButton.setPosition(center.x, center.y);

        particles = new ParticleLayer(this);
        elementPanels = new ElementPanels(this);
        board = new Playfield(this);
        scoreDisplay = new ScoreDisplay(this);
        // Raising the particle layer here puts it above the actors already on the stage root at
        // this point, including the backdrop.
        particles.setZIndex(Integer.MAX_VALUE);

        elementBar = new ElementBar(this);
        controller = new GameBoardController(this);

        stage.root.addActor(menuButton);

        // Input stays off through the constructor; showNextTutorial or onTiersClosed turns it on
        // later.
        inputActive = false;
        if(startMode == 6) {
            // A fresh start uses the stored lastLevel, which saveProgress only ever raises, so
            // play resumes at the highest level reached rather than at 0.
            level = GameSave.lastLevel;
        } else {
            //restore last state of playfield
            String saved = ((GameSave) app.save).savedBoard;
            if(startMode == 5 && !saved.isEmpty()) {
                // The save holds two parts joined by "§", matching saveProgress. The cell part is
                // a leading 60 followed by 64 "a:b" entries: 60 cells, 2 cursor slots and 2 hints.
                // The state part is score, level, five button flags and cycles, all separated by
                // "#".
                String[] mainParts = saved.split("§");
                // A string without exactly one '§' is ignored: nothing loads, level stays 0 and
                // the save is kept.
                if(mainParts.length == 2) {

                    String[] cellParts = mainParts[0].split("#");
                    String[] stateParts = mainParts[1].split("#");
                    try {
                        // Needs exactly 65 cell fields with a leading 60. The state part needs at
                        // least 7 fields; the eighth field (cycles) is optional.
                        if(stateParts.length >= 7 && Integer.parseInt(cellParts[0]) == 60 && cellParts.length == 65) {
                            boolean valid = true;
                            for(int i = 1; i < 64; i++) {
                                String[] entry = cellParts[i].split(":");
                                int id = Integer.parseInt(entry[0]);
                                int type = Integer.parseInt(entry[1]);
                                // The first number must be empty (0) or one of the ids the scene
                                // knows. The second number must not exceed 24. The check covers
                                // cell fields 1 to 63.
                                if(type > 24 || (id != 0 && id != 1 && id != 2 && id != 3 && id != 4 && id != 5 && id != 20 && id != 32 && id != 30 && id != 10)) {
                                    valid = false;
                                    break;
                                }
                            }
                            // If a check fails, nothing is loaded: the board stays empty and level
                            // stays 0, and the save string is left as it is.
                            if(valid) {
                                for(int i = 0; i < 60; i++) {
                                    String[] entry = cellParts[i + 1].split(":");
                                    // refresh runs for each cell so its sprite matches the kind
                                    // and value just parsed.
                                    board.cells[i].kind = Integer.parseInt(entry[0]);
                                    board.cells[i].value = Integer.parseInt(entry[1]);
                                    board.cells[i].refresh();
                                }
                                // Cursor entries are fields 61 and 62, and hint entries are fields
                                // 63 and 64. They follow the 60 cell entries in that order.
                                for(int i = 0; i < 2; i++) {
                                    String[] entry = cellParts[i + 60 + 1].split(":");
                                    board.cursor[i].kind = Integer.parseInt(entry[0]);
                                    board.cursor[i].value = Integer.parseInt(entry[1]);
                                }
                                for(int i = 0; i < 2; i++) {
                                    String[] entry = cellParts[i + 60 + 3].split(":");
                                    board.hints[i].kind = Integer.parseInt(entry[0]);
                                    board.hints[i].value = Integer.parseInt(entry[1]);
                                }

                                // The shown score is set together with the score so the display
                                // starts at the saved total.
                                scoreDisplay.shownScore = scoreDisplay.score = Integer.parseInt(stateParts[0]);
                                // The level is used as read and later indexes the level table, so
                                // a saved value must lie between 0 and 511.
                                level = Integer.parseInt(stateParts[1]);

                                // Fields 2 to 6 hold the button flags in the same order
                                // saveProgress writes them. Boolean.parseBoolean yields false for
                                // any text other than "true", ignoring case.
                                for(int i = 0; i < elementBar.elementButtons.length; i++) {
                                    // At least seven state fields were checked above, which gives
                                    // room for five button flags, in fields 2 to 6.
                                    elementBar.elementButtons[i].collected = Boolean.parseBoolean(stateParts[i + 2]);
                                }

                                if (stateParts.length > 7) {
                                    cycles = Integer.parseInt(stateParts[7]);
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        //unreadable save data: leave the game, then drop what leaving saved
                        goBack();
                        ((GameSave) app.save).savedBoard = "";
                    }
                }
            }
        }

        // Runs only once the level is known: it picks day or night art from that level's slot and
        // places the sun from the filled-cell count just restored.
        refreshBackground();

        //past the first level the basic tutorial steps count as seen
        if(level > 0) {
            tutorial.shownSteps.put("introduction", true);
            tutorial.shownSteps.put("introduction2", true);
            tutorial.shownSteps.put("controls_leftright", true);
            tutorial.shownSteps.put("controls_rotation", true);
            tutorial.shownSteps.put("controls_down", true);
            tutorial.shownSteps.put("make_fusion", true);
            tutorial.shownSteps.put("fusion_vote", true);
            tutorial.shownSteps.put("elements", true);
            tutorial.shownSteps.put("first_element", true);
            tutorial.shownSteps.put("next_level1", true);
            tutorial.shownSteps.put("next_level1b", true);
        }
        // Steps tied to the levels from 2 up to the one below the current level are marked as
        // seen. Only levels that have a named step in the progress table are affected.
        for(int i = 2; i < level; i++) {
            if(app.levelTable.levelByName.containsValue(i)) {
                tutorial.shownSteps.put(app.levelTable.nameOf(i), true);
            }

        }
    }

    /**
     * Prepares and starts the current level; updateBackEnabled calls it when the scene opens, and
     * onTrigger calls it again. It clears leftover power modes and fits scale and position to the
     * level's columns and rows. Fire, earth and flower parts are shown or hidden by their named
     * thresholds. It then either shows a level banner and schedules PlayStartTask or animates the
     * board from the previous level's layout. Block cells are placed for every start but a resume,
     * filled cells scale in, and startMode becomes 1.
     */
    public final void startLevel() {
        // With tiersShown false, taps can select cells again; touchDown and touchUp ignore cells
        // while it is true.
        elementBar.tiersShown = false;
        inputActive = false;
        controller.landMode = false;
        controller.airMode = false;
        controller.waterMode = false;
        controller.fireMode = false;
        controller.earthMode = false;
        controller.goldMode = false;
        controller.fusionMode = false;
        // Every power mode is cleared and no source cell is held (-1), so nothing from the
        // previous level carries over.
        controller.sourceCell = -1;

        // The fitted scale makes the columns span the screen width. For example, a 720-wide
        // screen, layoutScale 100 and 6 columns give 1.2.
        float scaleX = GameCore.screenWidth / (PlayfieldLayout.cellSize * app.levelTable.levels[level].columns);

        // The height left for the board is the screen height less the margin, bottom inset, top
        // bar, two thirds of the side inset and the panel row. For example, 1280 - 20 - 0 - 100 -
        // 20 - 80 = 1060 with a side inset of 30.
        float playfieldHeight = GameCore.screenHeight - GameCore.margin - GameCore.insetBottom - app.topBarHeight() - UiFactory.sideInset / 1.5f - elementPanels.rowHeight;

        // The height has to hold the rows plus 1.5 more cells. The smaller of the two scales is
        // used, and the result is capped at 1.3 below.
        float scaleY = playfieldHeight / ((app.levelTable.levels[level].rows + 1.5f) * PlayfieldLayout.cellSize);
        // With 8 rows, cell size 100 and that height of 1060, scaleY is 1060 / 950, about 1.116.
        // That is below 1.2, so it wins.
        if(scaleY < scaleX) {
            scaleX = scaleY;
        }

        if(scaleX > 1.3f) {
            scaleX = 1.3f;
        }
        // Kept on the scene because highlightCell reads it to size fusion bursts.
        playScale = scaleX;
        // For each column fewer than six, the field shifts right by half a scaled cell. With 4
        // columns, layoutScale 100 and scale 1, that is +100.
        float posX = (6 - app.levelTable.levels[level].columns) * PlayfieldLayout.cellSize * scaleX / 2f + (GameCore.screenWidth / 2f - board.width / 2f);

        // Fire icons stay hidden before the "fire_start" level.
        if (level < app.levelTable.levelByName.get("fire_start".toLowerCase())) {
            elementBar.elementButtons[elementTypeIndex.get(4)].button.visible = false;
            elementPanels.panels[elementTypeIndex.get(4)].group.visible = false;
        } else {
            elementBar.elementButtons[elementTypeIndex.get(4)].button.visible = true;
            elementPanels.panels[elementTypeIndex.get(4)].group.visible = true;
        }
        // Before "fire_ready" the fire button counts as already selected, so the all-selected
        // check can pass without fire. Earth follows the same rule below.
        if (level < app.levelTable.levelByName.get("fire_ready".toLowerCase())) {
            // This method only sets these advance flags. advanceLevel is what clears every button
            // before the next level, and a resume brings back the saved flags.
            elementBar.elementButtons[elementTypeIndex.get(4)].collected = true;
        }

        // Earth follows the same pair of thresholds as fire: earth_start decides whether it is
        // visible, and earth_ready decides whether it counts as collected in advance.
        if (level < app.levelTable.levelByName.get("earth_start".toLowerCase())) {
            elementBar.elementButtons[elementTypeIndex.get(5)].button.visible = false;
            elementPanels.panels[elementTypeIndex.get(5)].group.visible = false;
        } else {
            elementBar.elementButtons[elementTypeIndex.get(5)].button.visible = true;
            elementPanels.panels[elementTypeIndex.get(5)].group.visible = true;
        }
        if (level < app.levelTable.levelByName.get("earth_ready".toLowerCase())) {
            elementBar.elementButtons[elementTypeIndex.get(5)].collected = true;
        }
        // Flowers have only a panel here; no element button is shown or hidden for them.
        if (level < app.levelTable.levelByName.get("first_flower".toLowerCase())) {
            elementPanels.panels[elementTypeIndex.get(10)].group.visible = false;
        } else {
            elementPanels.panels[elementTypeIndex.get(10)].group.visible = true;
        }

        // These flags are recomputed from the level each time, so they follow the level whether it
        // was reached by resuming or by advancing.
        board.allowFire = board.game.level >= app.levelTable.levelByName.get("fire_ready".toLowerCase());
        board.allowFlower = board.game.level >= app.levelTable.levelByName.get("first_flower".toLowerCase());
        board.allowEarth = board.game.level >= app.levelTable.levelByName.get("earth_ready".toLowerCase());
        // Every name compared in this method must be in levelByName. get returns null for a
        // missing name, and the comparison with level then fails on unboxing.
        board.allowElement = board.game.level >= app.levelTable.levelByName.get("last_word".toLowerCase());

        // The label shows level + 1, so level 0 reads 1, then pops to 1.4 and back in 0.3 in all.
        scoreDisplay.levelLabel.updateText(String.valueOf(level + 1));
        scoreDisplay.levelLabel.addAction(Actions.sequence(
                Actions.scaleTo(1.4f, 1.4f, 0.15f, Interpolation.pow2Out),
                Actions.scaleTo(1, 1, 0.15f, Interpolation.pow2In)
        ));

        elementBar.refresh();
        // state returns to 1 here, ending any state 3 or 4 left from the level before.
        state = 1;
        // Stays 0 unless extra elements are placed below; the final loop scales every filled cell
        // in after this delay.
        float cellDelay = 0;
        border.setColor(1, 1, 1, 0);

        // The first level and any start from a save or from the menu show the level banner. Levels
        // reached by advancing animate from the previous layout instead.
        if (level == 0 || startMode == 6 || startMode == 5) {
            String msg = "LEVEL " + (level + 1);
            float messageDuration;
            float messageDelay;
            float messageSpeed;

            // Extra elements only appear on a fresh start, and only once "next_level2" has been
            // seen. Their count comes from the best highscore in steps of 30000 points.
            if (startMode == 6 && tutorial.shownSteps.get("next_level2")) {
                // Entry 0 of the highscores is read, so the list must not be empty. 95000 points
                // give 95000 / 30000 = 3 extra elements, and anything from 120000 up is held at 4.
                int points = this.root.highscores.entries.get(0).score;
                int extraElements = MathUtils.clamp(points / 30000, 0, 4);
                messageDuration = 3.2f;
                if (extraElements > 0) {
                    if (!tutorial.shownSteps.get("extra_element_first")) {
                        tutorial.shownSteps.put("extra_element_first", true);
                        msg += "#" + this.root.getText("extra_element_first");
                        // The first-time text gets two more seconds on screen than the repeat
                        // text.
                        messageDuration = 5.2f;
                    } else {
                        msg += "#" + this.root.getText("extra_element");
                        messageDuration = 3.2f;
                    }

                    // Placeholders are replaced after the text is chosen, so both texts may
                    // contain them.
                    msg = msg.replace("$POINTS$", Integer.valueOf(points).toString());
                    msg = msg.replace("$ELEMENTS$", Integer.valueOf(extraElements).toString());
                    // Extra elements go into the top row, starting at column 0 or 1 depending on
                    // the slot's base level. The row stride is always 6, even on narrower fields.
                    int startIndex = app.levelTable.levels[level].index < app.levelTable.levelByName.get("level_bigger4".toLowerCase()) ? 0 : 1;
                    // With 8 rows and a base index before level_bigger4, the extra elements fill
                    // cells 42, 43, 44 and 45.
                    startIndex = (app.levelTable.levels[level].rows - 1) * 6 + startIndex; //start in the top row
                    cellDelay = 0;
                    for (int i = 0; i < extraElements; i++) {
                        // The first three extra elements get values 1, 2 and 3; a fourth gets 1
                        // again.
                        int value = i == 1 ? 2 : i == 2 ? 3 : 1;
                        // Actions still queued on the cell are cleared before it is turned into an
                        // element and made to pulse.
                        board.cells[i + startIndex].clearActions();
                        board.cells[i + startIndex].kind = 20;
                        board.cells[i + startIndex].value = value;
                        board.cells[i + startIndex].refresh();
                        board.cells[i + startIndex].setHighlight(0);
                        board.cells[i + startIndex].pulse();
                        // Each extra element waits (i + 1.5) * 0.3 + 1.2, which gives 1.65 and
                        // then 1.95. cellDelay ends 0.3 after the last one, and all filled cells
                        // scale in after that time.
                        float delay = (i + 1.5f) * 0.3f + 1.2f;
                        stage.root.addAction(Actions.sequence(
                                Actions.delay(delay),
                                Actions.run(new PopInCellTask(this, i + startIndex))
                        ));
                        cellDelay = delay + 0.3f;
                    }
                } else {
                    cellDelay = 0;
                }
                // On this fresh-start path the banner waits 2.2 before it appears and runs at
                // normal speed.
                messageDelay = 2.2f;
                messageSpeed = 1;
            } else {
                // Every other banner case shows only the level number, for 1.2, at once and at
                // speed 1.8. That covers a resume, level 0 entered without a fresh start, and a
                // fresh start before next_level2 was seen.
                messageDuration = 1.2f;
                cellDelay = 0;
                messageDelay = 0;
                messageSpeed = 1.8f;
            }

            // Here the scale and position are applied at once; the advancing branch animates them
            // instead.
            board.setScale(scaleX);
            if (board.x != posX) {
                board.x = posX;
            }

            // Restarting the hint colour sequence makes the next hint marker yellow again.
            particles.setProgress(0);

            // The element panels are shown together with the banner, before the level starts.
            elementPanels.show();

            ((MessageDialog) ((GameRoot) this.root).dialog).showLevelBanner(msg, messageDelay, messageDuration, messageSpeed, false);

            ((SoundManager) app.audio).playLevelJingle(0.8f, 1);

            // The wait here is half the banner duration plus 1.2; for example a duration of 3.2
            // gives 2.8.
            stage.root.addAction(Actions.sequence(
                    Actions.delay(messageDuration / 2f + 1.2f),
                    Actions.run(new PlayStartTask(this))
            ));
        } else {
            // This branch only runs for level above 0 and startMode 1, so slot level - 1 exists.
            LevelTable.Level[] slots = app.levelTable.levels;
            float growTime;
            // A change in column count takes precedence. Rows are only compared when the column
            // count stays the same.
            if (slots[level - 1].columns != slots[level].columns) {
                // For 5 columns and 8 rows, the column case passes 4, 4, 0, 8 and the row case
                // passes 0, 5, 7, 7. Either way growTime holds BoardRefreshTask back by 1.2.
                controller.growArea(1.2f, slots[level].columns - 1, slots[level].columns - 1, 0, slots[level].rows);
                growTime = 1.2f;
            } else if (slots[level - 1].rows == slots[level].rows) {
                growTime = 0;
            } else {
                controller.growArea(1.2f, 0, slots[level].columns, slots[level].rows - 1, slots[level].rows - 1);
                growTime = 1.2f;
            }
            // spareK defaults to -1, so a slot that never set it also marks the move as started.
            if (app.levelTable.levels[level].spareK != 0) {
                moveStarted = true;
            }
            // The timeline is a 0.6 wait, 1.2 of scaling and moving together, BoardStepTask, then
            // growTime and BoardRefreshTask. BoardRefreshTask therefore runs at 1.8 without growth
            // and at 3.0 with it.
            board.addAction(Actions.sequence(
                    Actions.delay(0.6f),
                    Actions.parallel(
                            Actions.scaleTo(scaleX, scaleX, 1.2f),
                            Actions.moveTo(posX, board.y, 1.2f, Interpolation.pow2Out)
                    ),
                    Actions.run(new BoardStepTask(this, 1.2f)),
                    Actions.delay(growTime),
                    Actions.run(new BoardRefreshTask(this))
            ));
        }
        //initialize level
        if(startMode != 5) {
            // The last level (511) is refilled each time with a seed of level + cycles, so every
            // cycle gets its own layout and that layout can be reproduced.
            if(level == 511) {
                app.levelTable.fillRandomBlocks(511, new Random(level + cycles));
            }
            //fill predefined cells with block elements
            for(int i = 0; i < app.levelTable.levels[level].blockCells.length; i++) {
                int cell = app.levelTable.levels[level].blockCells[i];
                board.cells[cell].kind = 30;
                board.cells[cell].value = 1;
                board.cells[cell].refresh();
            }

        }
        // Only non-empty cells are animated, all sharing the delay set by the extra elements.
        for(int i = 0; i < 60; i++) {
            if(board.cells[i].kind != 0) {
                // Each filled cell, blocks and extra elements included, is scaled to 1 after the
                // shared cellDelay.
                board.cells[i].animateScale(1, 1, cellDelay);
            }
        }

        startMode = 1;
    }

    /**
     * Starts the scene once it is shown: it resets the score display, starts and places the sun,
     * runs startLevel and handles ads. Back is enabled last, so leaving only becomes possible once
     * the level is set up.
     */
    @Override
    public void updateBackEnabled() {
        super.updateBackEnabled();
        scoreDisplay.setScore(0);

        // One full turn every 90 seconds, repeated without end.
        sun.addAction(Actions.forever(Actions.rotateBy(360, 90, null)));
        updateSunPosition();

        startLevel();

        // Ads are shown only without the ADFREE product. The Android call runs the task on the UI
        // thread. A rotator is made only when no banner is visible.
        if(!this.root.purchaseManager.owns(PurchaseManager.Product.ADFREE)) {
            BannerHolder manager = ((AdHolder) this.root.ads).banner;
            // The banner call is handed to the activity's UI thread, not made from the render
            // thread.
            manager.activity.runOnUiThread(new ShowBannerTask(manager));
            if (!((AdHolder) this.root.ads).banner.visible) {
                ads = new PromoBanner(this);
            }
        }

        // setInputEnabled only enables back; board input still waits for inputActive.
        setInputEnabled(true);
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Only the first pointer is handled. Returning false leaves the event unconsumed.
        if(pointer > 0) return false;
        if(inputActive) {
            Playfield playfield = this.board;
            playfield.touchStart.x = x;
            playfield.touchStart.y = y;
            // cellAt gets the raw touch coordinates, with y growing downward, and returns -1
            // outside the grid.
            int cell = playfield.cellAt(x, y);
            // A cell is selected only if it is selectable and no effect is running. onTouchUp acts
            // only when the touch is released on this same cell.
            if (cell != -1 && playfield.cells[cell].selectable && !playfield.game.elementBar.tiersShown) {
                // selectedCell remembers the pressed cell so touchUp can require the release on
                // the same cell.
                playfield.selectedCell = cell;
            }
            // The gesture flags start clear on each press, so the drag handler begins with no
            // rotation or drop recorded.
            playfield.rotatedDuringTouch = false;
            playfield.droppedDuringTouch = false;
        }
        // Actions still queued on the touch effect are cleared before it is moved and shown for
        // the new press.
        particles.touchSprite.clearActions();
        // y is mirrored against the screen height so the marker follows the finger in scene
        // coordinates.
        particles.touchSprite.setPosition(x, GameCore.screenHeight - y);
        particles.touchSprite.show();
        return false;
    }

    /**
     * Resolves a tap, and a cell acts only when the finger lifts on the cell it pressed. An open
     * power mode decides what the tap does, checked in the order fusion, land, air, water, fire,
     * earth, gold. With none open, tapping an element (20) or gold (32) cell opens its power.
     */
    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if(pointer > 0) return false;
        if(inputActive) {
            Playfield playfield = this.board;
            int cell = playfield.cellAt(x, y);
            if (cell != -1 && playfield.selectedCell == cell) {
                GameBoardController controller = playfield.game.controller;
                GameCell[] cells = controller.tiles;
                int type = cells[cell].kind;
                int value = cells[cell].value;
                int column = cells[cell].gridPos.x;
                int row = cells[cell].gridPos.y;
                PlayScene owner = controller.owner;
                // Taps do nothing while an effect runs or after game over (state 2).
                if (!owner.elementBar.tiersShown && owner.state != 2) {
                    // Cells are stored row by row with a stride of 6, which gives the 60 slots
                    // checked below.
                    int index = row * 6 + column;
                    if (controller.fusionMode) {
                        //tap on a marked cell fuses the marked group into it
                        if (index >= 0 && index < 60) {
                            Playfield field = controller.boardNode;
                            // Only a cell marked as part of the current group accepts the fusion;
                            // any other tap leaves fusion mode open.
                            if (field.marked[index]) {
                                PlayScene scene = field.game;
                                // Input stays off for the whole fusion; nothing in this branch
                                // turns it back on.
                                scene.inputActive = false;
                                int oldType = field.cells[index].kind;
                                // The multiplier is (level + 1) / 10 with integer division, and at
                                // least 1. Levels 0 to 18 score the plain points; level 24 doubles
                                // them, so land gives 100 * 2 = 200.
                                int multiplier = (scene.level + 1) / 10;
                                int points = Math.max(multiplier, 1) * elementPoints.get(oldType);
                                // The target is unmarked before the flight loop. The loop
                                // therefore does not fly it toward itself and treats it like a
                                // non-member cell.
                                field.marked[index] = false;
                                GameCell[] fieldCells = field.cells;
                                // A group of ordinary cells fuses into an element (20) whose value
                                // records the fused kind. A group of elements fuses into gold (32)
                                // with value 1. The value is read after the type is set, so it
                                // sees the new type.
                                fieldCells[index].kind = oldType == 20 ? 32 : 20;
                                fieldCells[index].value = fieldCells[index].kind == 20 ? oldType : 1;
                                // Flowers only stop their idle animation: they start no burst and
                                // select no button.
                                if (oldType == 10) {
                                    fieldCells[index].stopIdle();
                                } else if (oldType != 20) {
                                    // Only kinds 1 to 5 reach here, so button index oldType - 1
                                    // maps land to 0 through earth to 4. Flowers (10) and elements
                                    // (20) select no button.
                                    ElementButton elementButton = field.game.elementBar.elementButtons[oldType - 1];
                                    // The copy leaves the cell's own position untouched while it
                                    // is shifted by half an unscaled cell to the middle for the
                                    // burst.
                                    Vector2 origin = new Vector2(fieldCells[index].position);
                                    float half = PlayfieldLayout.cellSize / 2.0f;
                                    origin.x += half;
                                    origin.y += half;
                                    field.burst(origin);
                                    // A button that was already selected gets no start point.
                                    Vector2 target = elementButton.collected ? null : origin;
                                    elementButton.collected = true;
                                    // activate gets the cell centre only when the button was not
                                    // yet collected, so the fly-in starts from the fused cell on
                                    // the first time alone.
                                    elementButton.activate(target);
                                    PlayScene current = field.game;
                                    ElementButton[] elementButtons = current.elementBar.elementButtons;
                                    int selectedCount = 0;
                                    for (int i = 0; i < elementButtons.length; i++) {
                                        if (elementButtons[i].collected) {
                                            selectedCount++;
                                        }
                                    }
                                    // The level counts as fully collected only when every button
                                    // is selected, and only while it is not already moving on
                                    // (state 4).
                                    if (selectedCount == elementButtons.length && current.state != 4) {
                                        current.state = 3;
                                    }
                                }
                                field.game.scoreDisplay.addPoints(index, points);
                                field.game.particles.flashCell(index);
                                GameBoardController fusion = field.game.controller;
                                boolean[] marks = field.marked;
                                // Fusion mode closes before the animations are set up, so later
                                // taps no longer reach the marked-cell branch.
                                fusion.fusionMode = false;
                                SoundManager audio = (SoundManager) GameRoot.SingletonHolder.instance.audio;
                                // soundFor returns -1 for a kind with no sound of its own, and
                                // that case switches to the four-sound chord below.
                                int sound = audio.soundFor(oldType);
                                float pitch;
                                if (sound != -1) {
                                    // Pitch varies randomly between 0.7 and 1.3. A kind without
                                    // its own sound plays land, air, water and fire together.
                                    pitch = (float) (Math.random() * 0.6000000238418579 + 0.7);
                                } else {
                                    audio.play(SoundManager.SoundEffect.land.id, 0.3f, 1.0f);
                                    audio.play(SoundManager.SoundEffect.air.id, 0.3f, 0.8f);
                                    audio.play(SoundManager.SoundEffect.water.id, 0.3f, 1.0f);
                                    sound = SoundManager.SoundEffect.fire.id;
                                    pitch = 1.0f;
                                }
                                audio.play(sound, 0.3f, pitch);
                                // With no other marked cell, longest stays 0, and the target's
                                // shadow fade, scale and spin all take no time.
                                float longest = 0;
                                for (int i = 0; i < marks.length; i++) {
                                    // Every cell's rotation is reset to 0, members and non-members
                                    // alike, before their animations are set up.
                                    fusion.tiles[i].setRotation(0);
                                    if (marks[i]) {
                                        fusion.tiles[i].clearActions();
                                        if (i != index) {
                                            fusion.tiles[i].stopIdle();
                                            GameBoardController mover = fusion.owner.controller;
                                            GameCell[] moverCells = mover.tiles;
                                            float fromX = moverCells[i].position.x;
                                            float fromY = moverCells[i].position.y;
                                            float toX = moverCells[index].position.x;
                                            float toY = moverCells[index].position.y;
                                            double dx = Math.pow(toX - fromX, 2.0);
                                            float distance = (float) Math.sqrt(Math.pow(toY - fromY, 2.0) + dx);
                                            // Example of the flight time below: on a 720 by 1280
                                            // screen the diagonal is about 1468.6, so a 500-pixel
                                            // flight takes 500 / 1468.6 + 0.33, about 0.67.
                                            double screenHeightSquared = Math.pow(GameCore.screenHeight, 2.0);
                                            //flight time grows with the distance relative to the screen diagonal
                                            float duration = 1.0f / (float) Math.sqrt(Math.pow(GameCore.screenWidth, 2.0) + screenHeightSquared) * distance + 0.33f;
                                            mover.tiles[i].stopIdle();
                                            // The flying cell is raised to the top so it passes
                                            // over the cells in its way.
                                            mover.tiles[i].setZIndex(Integer.MAX_VALUE);
                                            mover.tiles[i].setRotation(0);
                                            Actor actor = mover.tiles[i];
                                            ScaleToAction shrink = Actions.scaleTo(0.5f, 0.5f, duration);
                                            // The fade is taken from the action pool and set up
                                            // field by field: to alpha 0, over the flight time,
                                            // with pow2In easing.
                                            AlphaAction fade = (AlphaAction) Actions.action(AlphaAction.class);
                                            fade.end = 0;
                                            fade.duration = duration;
                                            fade.interpolation = Interpolation.pow2In;
                                            RotateToAction spin = Actions.rotateTo(720, duration);
                                            GameCell[] targets = mover.tiles;
                                            // All four parts run together, so each flying cell
                                            // shrinks to half, fades, spins to 720 and lands on
                                            // the target at the same time; FusionFlightDoneTask
                                            // then runs for that cell.
                                            actor.addAction(Actions.sequence(
                                                    Actions.parallel(shrink, fade, spin, Actions.moveTo(targets[index].position.x, targets[index].position.y, duration, Interpolation.pow2Out)),
                                                    Actions.run(new FusionFlightDoneTask(mover, i))
                                            ));
                                            // The longest doubled flight time drives the center
                                            // cell's timing and is capped at about 1.15 below. A
                                            // 0.53 flight doubles to 1.06 and stays under the cap.
                                            float doubled = duration * 2;
                                            if (doubled > longest) {
                                                longest = doubled;
                                            }
                                        }
                                    } else if (fusion.tiles[i].kind != 0) {
                                        // Cells that take no part in the fusion are dimmed while
                                        // it plays.
                                        fusion.tiles[i].dim(0.25f);
                                    }
                                }
                                if (longest > 1.1500001f) {
                                    longest = 1.1500001f;
                                }
                                // Clearing the target's actions drops anything queued on it,
                                // including whatever the loop gave it as a non-member, before its
                                // own spin is added.
                                fusion.tiles[index].clearActions();
                                // The highlight and spin of the target cell are timed as fractions
                                // of the longest flight: a quarter, a fifth and a half.
                                fusion.tiles[index].shadowSprite.addAction(Actions.fadeOut(longest / 4.0f));
                                Actor centerCell = fusion.tiles[index];
                                // With longest 1.06, the shadow fades in 0.265, the scale back
                                // takes 0.212 and each half of the spin takes 0.53.
                                float halfTime = longest / 2.0f;
                                // The target turns 360 degrees while scaling back to 1, and
                                // FusionSpinTask runs at the midpoint. rotateTo 720 then adds a
                                // second turn, and FusionDoneTask runs at the end, after longest
                                // in all.
                                centerCell.addAction(Actions.sequence(
                                        Actions.parallel(Actions.rotateBy(360, halfTime, Interpolation.pow2In), Actions.scaleTo(1, 1, longest / 5.0f)),
                                        Actions.run(new FusionSpinTask(fusion, index)),
                                        Actions.rotateTo(720, halfTime, Interpolation.pow2Out),
                                        Actions.run(new FusionDoneTask(fusion, index))
                                ));
                                // The sun is placed from the filled count as it stands when the
                                // fusion starts.
                                field.game.updateSunPosition();
                            }
                        }
                    } else if (controller.landMode) {
                        // Land is confirmed only by tapping its source cell again. Any other tap
                        // leaves the mode open.
                        if (index >= 0 && index < 60 && index == controller.sourceCell) {
                            controller.confirmLand();
                        }
                    } else if (controller.airMode) {
                        //air swaps two picked cells
                        if (index >= 0 && index < 60) {
                            // Tapping the source cell or the first pick again cancels air. Empty
                            // cells and blocks are ignored.
                            if (index != controller.sourceCell && index != controller.picked[0]) {
                                if (controller.tiles[index].kind != 0 && controller.tiles[index].kind != 30) {
                                    // The first pick pulses forever between scales 1 and 1.2, 0.6
                                    // per cycle, drawn on top and highlighted.
                                    if (controller.picked[0] == -1) {
                                        ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0);
                                        controller.picked[0] = index;
                                        controller.tiles[index].addAction(Actions.forever(Actions.sequence(
                                                Actions.scaleTo(1.2f, 1.2f, 0.3f, Interpolation.pow2Out),
                                                Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2In)
                                        )));
                                        controller.tiles[index].setZIndex(Integer.MAX_VALUE);
                                        controller.tiles[index].setHighlight(1);
                                    } else if (controller.picked[1] == -1) {
                                        // The second pick closes the mode and turns input off
                                        // before the swap; AirDoneTask runs after the source
                                        // cell's 0.6 fade.
                                        controller.picked[1] = index;
                                        controller.airMode = false;
                                        controller.owner.inputActive = false;
                                        controller.closePower();
                                        controller.clearSelection();
                                        // The source element stops idling so its fade below is not
                                        // mixed with its idle animation.
                                        controller.tiles[controller.sourceCell].stopIdle();
                                        controller.owner.particles.flashCell(controller.sourceCell);
                                        ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0);
                                        GameCell[] swap = controller.tiles;
                                        int[] picked = controller.picked;
                                        // Only type and value are exchanged; each GameCell object
                                        // stays in its slot.
                                        int swapType = swap[picked[0]].kind;
                                        swap[picked[0]].kind = swap[picked[1]].kind;
                                        swap[picked[1]].kind = swapType;
                                        int swapValue = swap[picked[0]].value;
                                        swap[picked[0]].value = swap[picked[1]].value;
                                        swap[picked[1]].value = swapValue;
                                        swap[picked[1]].setHighlight(1);
                                        // The second cell is placed at the first cell's position
                                        // vector and the first at the second's. Each then gets a
                                        // 0.6 swingOut move to its own position vector.
                                        swap[picked[1]].setPosition(swap[picked[0]].position.x, swap[picked[0]].position.y);
                                        swap[picked[1]].setZIndex(Integer.MAX_VALUE);
                                        swap[picked[1]].refresh();
                                        swap[picked[0]].setPosition(swap[picked[1]].position.x, swap[picked[1]].position.y);
                                        swap[picked[0]].refresh();
                                        swap[picked[0]].addAction(Actions.moveTo(swap[picked[0]].position.x, swap[picked[0]].position.y, 0.6f, Interpolation.swingOut));
                                        swap[picked[1]].addAction(Actions.moveTo(swap[picked[1]].position.x, swap[picked[1]].position.y, 0.6f, Interpolation.swingOut));
                                        // The source cell fades over 0.6, the same time the two
                                        // moves take, and AirDoneTask runs after it.
                                        swap[controller.sourceCell].addAction(Actions.sequence(Actions.fadeOut(0.6f), Actions.run(new AirDoneTask(controller))));
                                    }
                                }
                            } else {
                                // Cancelling closes the mode but leaves input on, so the player
                                // can go on at once.
                                controller.airMode = false;
                                controller.closePower();
                                controller.clearSelection();
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playCancel();
                            }
                        }
                    } else if (controller.waterMode) {
                        //water washes away all cells like the picked one
                        if (index >= 0 && index < 60) {
                            // Tapping the source cell cancels water. Otherwise every cell with the
                            // picked type and value is removed, and so is the source cell.
                            if (index == controller.sourceCell) {
                                controller.waterMode = false;
                                controller.closePower();
                                controller.clearSelection();
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playCancel();
                            } else if (controller.tiles[index].kind != 0 && controller.tiles[index].kind != 30) {
                                controller.picked[0] = index;
                                controller.waterMode = false;
                                controller.owner.inputActive = false;
                                controller.closePower();
                                controller.clearSelection();
                                controller.owner.particles.flashCell(controller.sourceCell);
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0);
                                int washType = controller.tiles[controller.picked[0]].kind;
                                int washValue = controller.tiles[controller.picked[0]].value;
                                for (int i = 0; i < 60; i++) {
                                    GameCell[] all = controller.tiles;
                                    // For a picked land cell of value 2, every land cell of value
                                    // 2 goes, the picked one included, and so does the source
                                    // element.
                                    if (all[i].kind != 0 && (all[i].kind == washType && all[i].value == washValue || i == controller.sourceCell)) {
                                        all[i].stopIdle();
                                        controller.tiles[i].animateScale(0.6f, 0, 0);
                                    }
                                }
                                // The board settles after the removals, with the same call fire
                                // uses below.
                                controller.boardNode.settle(0.70000005f);
                            }
                        }
                    } else if (controller.fireMode) {
                        //fire burns everything except blocks and fire
                        if (index >= 0 && index < 60) {
                            // Tapping the source cell cancels fire. Otherwise every non-empty cell
                            // is removed except blocks, fire cells and fire elements (20 with
                            // value 4).
                            if (index == controller.sourceCell) {
                                controller.fireMode = false;
                                controller.closePower();
                                controller.clearSelection();
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playCancel();
                            } else if (controller.tiles[index].kind != 0 && controller.tiles[index].kind != 30) {
                                controller.fireMode = false;
                                controller.owner.inputActive = false;
                                controller.closePower();
                                controller.clearSelection();
                                controller.tiles[controller.sourceCell].stopIdle();
                                controller.owner.particles.flashCell(controller.sourceCell);
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).play(SoundManager.SoundEffect.fire.id, 0.2f, 1.8f);
                                for (int i = 0; i < 60; i++) {
                                    GameCell[] all = controller.tiles;
                                    if (all[i].kind != 0 && i != controller.sourceCell && all[i].kind != 30
                                            && all[i].kind != 4 && (all[i].kind != 20 || all[i].value != 4)) {
                                        all[i].stopIdle();
                                        // The cell waits 0.3 and fades over 0.3 while its sprite
                                        // grows to 1.2 and turns red over 0.6, so both end
                                        // together; BurnDoneTask runs when the sprite part ends.
                                        controller.tiles[i].addAction(Actions.delay(0.3f, Actions.fadeOut(0.3f)));
                                        controller.tiles[i].shadowSprite.addAction(Actions.fadeOut(0.3f));
                                        controller.tiles[i].mainSprite.addAction(Actions.sequence(
                                                Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 0.6f, Interpolation.pow2Out), Actions.color(new Color(1, 0, 0, 1), 0.6f)),
                                                Actions.run(new BurnDoneTask(controller, i))
                                        ));
                                    }
                                }
                                // The source cell is excluded from the loop and removed here.
                                controller.tiles[controller.sourceCell].animateScale(0.6f, 0, 0);
                                controller.owner.updateSunPosition();
                                controller.boardNode.settle(0.70000005f);
                            }
                        }
                    } else if (controller.earthMode) {
                        //earth turns every cell of the first picked kind into the second one
                        if (index >= 0 && index < 60) {
                            // Tapping the source cell or the first pick cancels earth. Empty
                            // cells, elements, blocks and gold cannot be picked.
                            if (index != controller.sourceCell && index != controller.picked[0]) {
                                GameCell[] all = controller.tiles;
                                if (all[index].kind != 0 && all[index].kind != 20 && all[index].kind != 30 && all[index].kind != 32) {
                                    // The first pick pulses like the air pick, but eases with
                                    // pow2In in both directions.
                                    if (controller.picked[0] == -1) {
                                        ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0);
                                        controller.picked[0] = index;
                                        controller.tiles[index].addAction(Actions.forever(Actions.sequence(
                                                Actions.scaleTo(1.2f, 1.2f, 0.3f, Interpolation.pow2In),
                                                Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2In)
                                        )));
                                        controller.tiles[index].setZIndex(Integer.MAX_VALUE);
                                        controller.tiles[index].setHighlight(1);
                                    } else if (controller.picked[1] == -1) {
                                        controller.picked[1] = index;
                                        controller.earthMode = false;
                                        controller.owner.inputActive = false;
                                        controller.closePower();
                                        controller.tiles[controller.sourceCell].stopIdle();
                                        controller.owner.particles.flashCell(controller.sourceCell);
                                        ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0);
                                        int fromType = controller.tiles[controller.picked[0]].kind;
                                        PlayScene scene = controller.owner;
                                        // Offsets come from this scene's cycles, so a level
                                        // repeated in a later cycle can rebase differently.
                                        int fromOffset = scene.valueOffset(scene.level, fromType);
                                        int toType = controller.tiles[controller.picked[1]].kind;
                                        int toOffset = scene.valueOffset(scene.level, toType);
                                        controller.clearSelection();
                                        for (int i = 0; i < 60; i++) {
                                            GameCell[] changed = controller.tiles;
                                            // Only the kind is compared, so every cell of the
                                            // first kind changes, whatever its value.
                                            if (changed[i].kind == fromType) {
                                                changed[i].kind = toType;
                                                // Values are rebased from the old kind's offset to
                                                // the new kind's offset, so each cell keeps its
                                                // position within the range. For example, value 3
                                                // with fromOffset 2 and toOffset 5 becomes 6. The
                                                // first picked cell changes as well, because it also
                                                // has fromType.
                                                changed[i].value = changed[i].value + toOffset - fromOffset;
                                                // morph is given 0.6, the same time the source
                                                // element takes to fade below.
                                                changed[i].morph(0.6f, true);
                                            }
                                        }
                                        // EarthDoneTask runs once the source has faded over 0.6.
                                        controller.tiles[controller.sourceCell].addAction(Actions.sequence(Actions.fadeOut(0.6f), Actions.run(new EarthDoneTask(controller))));
                                    }
                                }
                            } else {
                                controller.earthMode = false;
                                controller.closePower();
                                controller.clearSelection();
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playCancel();
                            }
                        }
                    } else if (controller.goldMode) {
                        //gold scores and clears every cell on the playfield
                        if (index >= 0 && index < 60) {
                            // Tapping the source cell cancels gold. Any other non-empty cell,
                            // blocks included, starts it.
                            if (index == controller.sourceCell) {
                                controller.goldMode = false;
                                controller.closePower();
                                controller.clearSelection();
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).playCancel();
                            } else if (controller.tiles[index].kind != 0) {
                                controller.goldMode = false;
                                controller.owner.inputActive = false;
                                controller.closePower();
                                controller.owner.particles.flashCell(controller.sourceCell);
                                ((SoundManager) GameRoot.SingletonHolder.instance.audio).play(SoundManager.SoundEffect.fire.id, 0.2f, 1.8f);
                                controller.tiles[controller.sourceCell].stopIdle();
                                controller.tiles[controller.sourceCell].animateScale(0.8f, 0, 0);
                                // The source scores ten times the gold value, which is 30000.
                                controller.owner.scoreDisplay.addPoints(controller.sourceCell, elementPoints.get(32) * 10);
                                float delay = 0.8f;
                                for (int i = 0; i < 60; i++) {
                                    GameCell[] all = controller.tiles;
                                    if (all[i].kind != 0) {
                                        // Cells score ten times the table value, so a land cell
                                        // scores 1000 and a block 10. With 12 non-empty cells the
                                        // scores come at 0.8, 1.6 and so on up to 9.6, and
                                        // GoldDoneTask runs at 10.4.
                                        int cellPoints = elementPoints.get(all[i].kind) * 10;
                                        controller.tiles[i].stopIdle();
                                        controller.tiles[i].dim(0.4f);
                                        // Each non-empty cell scores ten times its own points, 0.8
                                        // after the one before. The final task waits until after
                                        // the last of them.
                                        controller.tiles[i].addAction(Actions.sequence(Actions.delay(delay), Actions.run(new GoldScoreTask(controller, i, cellPoints))));
                                        delay += 0.8f;
                                    }
                                }
                                // The final task goes on the stage root, so it runs even though
                                // every cell has its own pending actions.
                                controller.owner.stage.root.addAction(Actions.sequence(Actions.delay(delay), Actions.run(new GoldDoneTask(controller))));
                            }
                        }
                    } else if (type == 20 || type == 32) {
                        //tap on an element cell opens its power
                        Arrays.fill(controller.picked, -1);
                        // The tapped element becomes the source cell that every power later
                        // cancels on, flashes and removes.
                        controller.sourceCell = index;
                        // Input goes off while the power opens; showNextTutorial turns it back on
                        // when no message is due.
                        controller.owner.inputActive = false;
                        GameCore core = GameApp.SingletonHolder.instance;
                        // Gold is checked before value because fused gold carries value 1 and
                        // would otherwise open land.
                        if (type == 32) {
                            controller.goldMode = true;
                            ((SoundManager) core.audio).playTap(1.3f);
                            controller.openPower(32, cell);
                            if (controller.owner.tutorial.shownSteps.get("element_gold")) {
                                controller.owner.showNextTutorial();
                            } else {
                                ((MessageDialog) core.dialog).show("element_gold", "freePlayfieldTouch");
                            }
                        } else if (value == 1) {
                            controller.landMode = true;
                            ((SoundManager) core.audio).playTap(2.0f);
                            // Land lights the panels and opens its power after the hint or
                            // tutorial step, while the other powers open before it.
                            if (!controller.owner.tutorial.shownSteps.get("element_land")) {
                                controller.showLandHint(true);
                                controller.owner.elementPanels.lightPanels();
                                ((MessageDialog) core.dialog).show("element_land", "element_land2");
                            } else {
                                controller.owner.elementPanels.lightPanels();
                                controller.owner.showNextTutorial();
                            }
                            controller.openPower(1, cell);
                        } else if (value == 2) {
                            controller.airMode = true;
                            ((SoundManager) core.audio).playTap(2.0f);
                            controller.openPower(2, cell);
                            if (controller.owner.tutorial.shownSteps.get("element_air")) {
                                controller.owner.showNextTutorial();
                            } else {
                                ((MessageDialog) core.dialog).show("element_air", "freePlayfieldTouch");
                            }
                        } else if (value == 3) {
                            controller.waterMode = true;
                            ((SoundManager) core.audio).playTap(2.0f);
                            controller.openPower(3, cell);
                            if (controller.owner.tutorial.shownSteps.get("element_water")) {
                                controller.owner.showNextTutorial();
                            } else {
                                ((MessageDialog) core.dialog).show("element_water", "freePlayfieldTouch");
                            }
                        } else if (value == 4) {
                            controller.fireMode = true;
                            ((SoundManager) core.audio).playTap(2.0f);
                            controller.openPower(4, cell);
                            if (controller.owner.tutorial.shownSteps.get("element_fire")) {
                                controller.owner.showNextTutorial();
                            } else {
                                ((MessageDialog) core.dialog).show("element_fire", "freePlayfieldTouch");
                            }
                        } else if (value == 5) {
                            controller.earthMode = true;
                            ((SoundManager) core.audio).playTap(2.0f);
                            controller.openPower(5, cell);
                            if (controller.owner.tutorial.shownSteps.get("element_earth")) {
                                controller.owner.showNextTutorial();
                            } else {
                                ((MessageDialog) core.dialog).show("element_earth", "freePlayfieldTouch");
                            }
                        }
                    }
                }
            }
            // Selection and gesture flags reset after every touch, whether or not it acted.
            playfield.selectedCell = -1;
            playfield.rotatedDuringTouch = false;
            playfield.droppedDuringTouch = false;
        }
        // The touch effect is hidden on every release, whether or not input was active.
        particles.touchSprite.hide();
        return false;
    }

    /**
     * Turns drags into moves. A mostly horizontal drag moves the piece one column per threshold
     * crossed, an upward drag rotates and a downward drag drops. rotatedDuringTouch and
     * droppedDuringTouch, reset by touchDown and touchUp, decide whether the next event acts or
     * only moves the start point.
     */
    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if(pointer > 0) return false;
        if(inputActive) {
            Playfield playfield = this.board;
            // Drags are ignored while the controller is busy.
            if (!playfield.game.controller.isBusy(true)) {
                // Distances are measured from touchStart, which moves only when a gesture fires.
                // While the controller is busy it stays put, so the drag adds up until the
                // controller is free.
                float touchX = x;
                Vector2 start = playfield.touchStart;
                float dx = touchX - start.x;
                float touchY = y;
                float dy = touchY - start.y;
                float absX = Math.abs(dx);
                float absY = Math.abs(dy);
                // Drags wider than half the screen are ignored without moving the start point.
                if (!(absX > GameCore.screenWidth / 2.0f)) {
                    if (!playfield.rotatedDuringTouch && !playfield.droppedDuringTouch) {
                        if (absX > absY) {
                            // Each threshold crossing moves one column and resets the start point,
                            // so one long swipe can move several times.
                            if (absX > playfield.swipeThreshold.x) {
                                // Clearing selectedCell keeps the release of this drag from
                                // counting as a tap.
                                playfield.selectedCell = -1;
                                start.x = touchX;
                                start.y = touchY;
                                if (dx < 0) {
                                    playfield.move(-1);
                                } else {
                                    playfield.move(1);
                                }
                            }
                        } else {
                            float threshold = playfield.swipeThreshold.y;
                            if (absY > threshold) {
                                // Vertical gestures only count when the touch starts more than
                                // twice the threshold from the top. An upward swipe rotates. A
                                // downward swipe drops only past 1.1 times the threshold.
                                if (start.y > 2.0f * threshold) {
                                    // Touch y grows downward, so a negative dy is an upward swipe.
                                    if (dy < 0) {
                                        playfield.rotatedDuringTouch = true;
                                        playfield.selectedCell = -1;
                                        start.x = touchX;
                                        start.y = touchY;
                                        playfield.rotate();
                                    } else if (absY > threshold * 1.1f) {
                                        playfield.droppedDuringTouch = true;
                                        playfield.selectedCell = -1;
                                        start.x = touchX;
                                        start.y = touchY;
                                        playfield.drop();
                                    }
                                }
                            }
                        }
                    } else {
                        // After a rotation the next drag event only resets the start point and
                        // allows another rotation. A drop blocks further gestures until the touch
                        // ends.
                        start.x = touchX;
                        start.y = touchY;
                        // Only the rotation flag is cleared; droppedDuringTouch stays set until
                        // the next press.
                        playfield.rotatedDuringTouch = false;
                    }
                }
            }
        }
        // The touch effect follows every drag event, whether or not input is active.
        particles.touchSprite.setPosition(x, GameCore.screenHeight - y);
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // back, delete and menu keys (and the Menu button) leave through BaseScene
        if (keycode == KeyEvent.KEYCODE_BACK || keycode == KeyEvent.KEYCODE_DEL || keycode == KeyEvent.KEYCODE_MENU) return super.keyDown(keycode);
        if(inputActive) {
            Playfield playfield = this.board;
            if (!playfield.game.controller.isBusy(true)) {
                // The D-pad mirrors the swipes: left and right move, up rotates, down or space
                // drops.
                if (keycode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    playfield.move(-1);
                } else if (keycode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    playfield.move(1);
                } else if (keycode == KeyEvent.KEYCODE_DPAD_UP) {
                    playfield.rotate();
                } else if (keycode == KeyEvent.KEYCODE_DPAD_DOWN || keycode == KeyEvent.KEYCODE_SPACE) {
                    playfield.drop();
                }
            }
        }
        // Keys are consumed even while input is off.
        return true;
    }

    /**
     * Moves and fades the sun and tints the background by how full the board is, measured against
     * the level's rows times columns.
     */
    public void updateSunPosition() {
        // maxCount counts only the level's own area, not the full 60 slots, so a small level fills
        // its share faster.
        int maxCount = app.levelTable.levels[level].rows * app.levelTable.levels[level].columns;
        int playfieldCount = board.countFilled();
        // The copy constructor keeps the shared day or night colour from being scaled in place.
        Color picked = new Color(app.levelTable.levels[level].isDay ? GameScreen.colorBright : GameScreen.colorDim);
        // The tint follows the share of empty cells. For example, 48 cells with 12 filled give
        // 36/48 = 0.75.
        picked.mul((1 / (float) maxCount) * (maxCount - playfieldCount));
        //sun/moon moves towards the center as the playfield fills up
        float via = GameCore.screenWidth / 7.4f;
        float viaY = GameCore.screenHeight / 1.6f;
        // The sun moves in a straight line from (width/7.4, height/1.6) on an empty field toward
        // (width/2, height/2.8) on a full one. With a width of 740 and the field half full, x goes
        // from 100 to 235 before centring.
        float x = (( GameCore.screenWidth / 2f) - via)/ maxCount*playfieldCount + via - sun.width /2f;
        float y = (( GameCore.screenHeight / 2.8f) - viaY) / maxCount*playfieldCount + viaY - sun.height /2f;
        // While the sun is invisible it first jumps to the target, so its fade-in does not start
        // from an old spot.
        if(sun.color.a == 0) sun.setPosition(x, y);
        //change background color according to remaining playfield space
        GameScreen.tintBackground(picked, 0.6f);
        // Night uses a lower alpha, 0.7 against 0.9 for day.
        float alpha = app.levelTable.levels[level].isDay ? 0.9f : 0.7f;
        background.addAction(Actions.fadeIn(0.6f));
        // The background fade-in and the sun's move and alpha all take 0.6.
        sun.addAction(Actions.parallel(Actions.moveTo(x, y, 0.6f), Actions.alpha(alpha, 0.6f)));
    }

    /**
     * Flashes the border, 0.1 in and 0.15 out, with a quiet low click. A call while a flash is
     * still visible does nothing, since a flash only starts at alpha 0.
     */
    public void pulseBorder() {
        if(border.color.a == 0) {
            border.clearActions();
            border.addAction(Actions.sequence(
                    Actions.fadeIn(0.1f),
                    Actions.fadeOut(0.15f)
            ));

            // Pitch lies between 0.4 and 0.65.
            float rand = MathUtils.random.nextFloat() * 0.24999997f + 0.4f;
            ((SoundManager) app.audio).play(SoundManager.SoundEffect.button.id, 0.1f, rand);
        }
    }
    /**
     * Swaps the backdrop art to the current level's day or night set, then repositions the sun.
     */
    public final void refreshBackground() {
        // Day levels use the day background and sun; other levels use the second background and
        // the moon.
        background.setDrawable(((GameResources) ((GameRoot) root).resources).regions.findRegion(app.levelTable.levels[level].isDay ? "background-game" : "background-game2", -1));
        sun.setDrawable(((GameResources) ((GameRoot) root).resources).regions.findRegion(app.levelTable.levels[level].isDay ? "sun-game" : "moon-game", -1));
        updateSunPosition();
    }
    /**
     * Fades backdrop and sun out over 0.9 and tints toward transparent white. It then loads the
     * level's art through refreshBackground, whose updateSunPosition fades them in again.
     */
    public void transitionToNextWorld() {
        background.addAction(Actions.fadeOut(0.9f));
        sun.addAction(Actions.fadeOut(0.9f));
        GameScreen.tintBackground(new Color(1, 1, 1, 0), 0.9f);
        // Regions are swapped only after the same 0.9 wait used above.
        this.stage.root.addAction(Actions.sequence(
                Actions.delay(0.9f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        refreshBackground();
                    }
                })
        ));
    }

    /**
     * Chooses the next tutorial message for the current level, or gives input back when none is
     * due. Each call shows at most one message, and the paths that show one leave inputActive
     * false.
     */
    public void showNextTutorial() {
        // Levels without a named step simply give input back.
        if (!app.levelTable.levelByName.containsValue(level)) {
            inputActive = true;
            return;
        }
        // The introduction level is handled only by the intro steps below. Any other named level
        // takes the first pending message in the chain after it.
        if (level == app.levelTable.levelByName.get("introduction".toLowerCase())) {//manual message popup handling on first playing start to trigger level transition
            if (!tutorial.shownSteps.get("introduction")) {
                ((MessageDialog) ((GameRoot) root).dialog).show("introduction", "introduction2");
            } else {
                // During the intro the player keeps control while tutorialTicks counts calls.
                // Rotation help comes on the 9th call, the down hint on the 7th, and the later
                // steps on the 2nd.
                if (tutorial.shownSteps.get("controls_leftright") && !tutorial.shownSteps.get("controls_rotation")) {
                    inputActive = true;
                    // The pre-increment means the count is raised before the limit test, so the
                    // step shows on the call that takes it past 8.
                    if(++tutorialTicks > 8) {
                        inputActive = false;
                        tutorialTicks = 0;
                        tutorial.showStep("controls_rotation");
                    }
                } else if (tutorial.shownSteps.get("controls_rotation") && !tutorial.shownSteps.get("controls_down")) {
                    inputActive = true;
                    if(++tutorialTicks > 6) {
                        inputActive = false;
                        tutorialTicks = 0;
                        tutorial.showStep("controls_down");
                    }
                } else if (tutorial.shownSteps.get("controls_down") && !tutorial.shownSteps.get("make_fusion")) {
                    inputActive = true;
                    if(++tutorialTicks > 1) {
                        inputActive = false;
                        tutorialTicks = 0;
                        // Any fusion hint still shown is removed before the fusion message
                        // appears.
                        if (particles.hintMarker != null) {
                            particles.hintMarker.clearActions();
                            particles.hintMarker.remove();
                            particles.hintMarker = null;
                        }
                        ((MessageDialog) ((GameRoot) root).dialog).show("make_fusion", "showFusionObjects1");
                    }
                } else if (tutorial.shownSteps.get("fusion_vote") && !tutorial.shownSteps.get("elements")) {
                    inputActive = true;
                    if(++tutorialTicks > 1) {
                        inputActive = false;
                        tutorialTicks = 0;
                        controller.showLandHint(false);
                        ((MessageDialog) ((GameRoot) root).dialog).show("elements", "freePlayfieldTouch");
                    }
                } else if (tutorial.shownSteps.get("element_land") && !tutorial.shownSteps.get("first_element")) {
                    inputActive = true;
                    if(++tutorialTicks > 1) {
                        inputActive = false;
                        tutorialTicks = 0;
                        if (elementBar.tutorialHand != null) {
                            elementBar.tutorialHand.remove();
                            elementBar.tutorialHand = null;
                        }
                        ((MessageDialog) ((GameRoot) root).dialog).show("first_element", "first_elementb");
                    }
                } else {
                    // Once the intro's last tracked step is done, each call simply gives input
                    // back.
                    inputActive = true;
                }
            }

        } else if (isPendingMessage("fusion_counter4")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("fusion_counter4", "fusion_counter4b");
        } else if (isPendingMessage("fusion_counter5")) {
            // fusion_counter5 goes through tutorial.showStep rather than through a dialog.
            tutorial.showStep("fusion_counter5");
        } else if (isPendingMessage("next_level1b")) {
            ((MessageDialog) ((GameRoot) root).dialog).showTimed("next_level1b", 1, "next_level1c");
        } else if (isPendingMessage("next_level2")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("next_level2", "next_level2b");
        } else if (isPendingMessage("level_bigger1")) {
            ((MessageDialog) ((GameRoot) root).dialog).showTimed("level_bigger1", 1, "level_bigger1b");
        } else if (isPendingMessage("worthy")) {
            ((MessageDialog) ((GameRoot) root).dialog).showTimed("worthy", 1, "worthyb");
        } else if (isPendingMessage("fire_start")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("fire_start", "fire_startb");
        } else if (isPendingMessage("fire_ready")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("fire_ready", "fire_readyb");
        } else if (isPendingMessage("last_word")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("last_word", "last_wordb");
        } else if (isPendingMessage("first_flower")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("first_flower", "first_flowerb");
        } else if (isPendingMessage("last_level")) {
            //final show: white overlay, element buttons circle the screen, element icons fly out of the center
            GameBoardController controller = this.controller;
            // The finale has three parts, all timed from this call: a white overlay, the five
            // element buttons flying to a ring and then to the centre, and ten element icons drawn
            // into the middle.
            final Image panel = new Image(((GameResources) GameRoot.SingletonHolder.instance.resources).regions.findRegion("white", -1));
            panel.setBounds(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            panel.color.set(SvgColors.transparentWhite);
            controller.owner.stage.root.addActor(panel);
            ElementBar bar = controller.owner.elementBar;
            // The bar is raised above the new overlay so the buttons stay visible while it fades
            // in.
            bar.setZIndex(Integer.MAX_VALUE);
            for (int i = 0; i < 5; i++) {
                ElementButton elementButton = bar.host.elementBar.elementButtons[i];
                float screenWidth = GameCore.screenWidth;
                float size = elementButton.size;
                // Buttons sit on a ring that keeps a button's size clear of each side. Index * 72
                // + 90 spaces the five of them 72 degrees apart, starting at 90.
                float radius = (screenWidth - size * 2.0f) / 2.0f;
                float halfSize = size / 2.0f;
                // Index 0 sits at 90 degrees, straight above the centre, and index 4 at 378, which
                // is 18. A 720-wide screen with 100-pixel buttons gives a radius of 260.
                float angle = elementButton.index * 72.0f + 90.0f;
                float offsetX = MathUtils.cosDeg(angle) * radius;
                float offsetY = MathUtils.sinDeg(angle) * radius;
                Actor parent = elementButton.button.parent;
                Vector2 ringPos = new Vector2(GameCore.screenWidth / 2.0f - halfSize + offsetX, GameCore.screenHeight / 2.0f - halfSize + offsetY);
                Actor grandParent = parent.parent;
                // The ring point is in stage coordinates. It is converted down through up to three
                // ancestors into the button parent's space, so moveTo on the button lands on it.
                // With no grandparent, only the parent's conversion applies.
                if (grandParent != null) {
                    Actor topParent = grandParent.parent;
                    if (topParent != null) {
                        topParent.stageToLocalCoordinates(ringPos);
                    }
                    grandParent.parentToLocalCoordinates(ringPos);
                }
                parent.parentToLocalCoordinates(ringPos);
                Actor centerParent = elementButton.button.parent;
                Vector2 centerPos = new Vector2(GameCore.screenWidth / 2.0f - halfSize, GameCore.screenHeight / 2.0f - halfSize);
                Actor centerGrandParent = centerParent.parent;
                if (centerGrandParent != null) {
                    Actor centerTopParent = centerGrandParent.parent;
                    if (centerTopParent != null) {
                        centerTopParent.stageToLocalCoordinates(centerPos);
                    }
                    centerGrandParent.parentToLocalCoordinates(centerPos);
                }
                centerParent.parentToLocalCoordinates(centerPos);
                float order = elementButton.index;
                // Later buttons start later, offset by their index.
                float stagger = 0.1f * order;
                Actor icon = elementButton.button;
                // Button 2 waits 3 and reaches the ring at 5, then heads for the centre at 9.2
                // while the 14-second spin runs. It finishes that step at 19, waits 0.4 and is
                // home at 19.9, and ElementButtonUpdateTask runs last.
                Action[] steps = new Action[6];
                steps[0] = Actions.delay(order + 1.0f);
                GameCore core = GameApp.SingletonHolder.instance;
                SoundManager audio = (SoundManager) core.audio;
                // Each button's own sound plays 0.2 into its flight to the ring.
                DelayAction sound = Actions.delay(0.2f, Actions.run(audio.playTask(audio.soundFor(elementButton.index + 1), 0.3f, 1.0f, 0.0f)));
                ScaleToAction grow = Actions.scaleTo(2.0f, 2.0f, 2.0f, Interpolation.pow2In);
                steps[1] = Actions.parallel(sound, grow, Actions.moveTo(ringPos.x, ringPos.y, 2.0f, Interpolation.pow2));
                steps[2] = Actions.parallel(
                        Actions.rotateTo(elementButton.index * 72.0f + -360.0f, 14.0f, Interpolation.smoother),
                        Actions.delay(stagger + 4.0f, Actions.parallel(
                                Actions.run(((SoundManager) core.audio).playTask(SoundManager.SoundEffect.magic.id, 0.2f, 0.9f, 0.0f)),
                                Actions.moveTo(centerPos.x, centerPos.y, 2.0f, Interpolation.pow2),
                                Actions.scaleTo(3.0f, 3.0f, 2.0f, Interpolation.pow2In),
                                Actions.delay(2.0f, Actions.alpha(0.5f, 2.0f, Interpolation.pow2In))
                        ))
                );
                steps[3] = Actions.delay(elementButton.index * 0.2f);
                SoundManager returnAudio = (SoundManager) core.audio;
                steps[4] = Actions.parallel(
                        Actions.run(returnAudio.playTask(returnAudio.soundFor(elementButton.index + 1), 0.3f, 1.8f, 0.0f)),
                        Actions.moveTo(elementButton.homeX, 0, 0.5f, Interpolation.pow2Out),
                        Actions.scaleTo(1, 1, 0.5f, Interpolation.bounceOut)
                );
                // The update task runs only after the button is back at its home x and normal
                // scale.
                steps[5] = Actions.run(new ElementButtonUpdateTask(elementButton));
                icon.addAction(Actions.sequence(steps));
                // Child 1 of the button is taken as its label, so every button needs at least two
                // children.
                Actor label = elementButton.button.children.get(1);
                DelayAction labelWait = Actions.delay(elementButton.index * 1.0f + 3.0f);
                ColorAction whiten = Actions.color(Color.BLACK, 2.0f);
                int buttonIndex = elementButton.index;
                // The label of button 2 darkens from 5 to 7, holds until 14 and is white again at
                // 14.5.
                label.addAction(Actions.sequence(labelWait, whiten, Actions.delay(buttonIndex / 2.0f + 4.0f + (4 - buttonIndex)), Actions.color(Color.WHITE, 0.5f)));
            }
            ((SoundManager) GameRoot.SingletonHolder.instance.audio).playTap(0.5f);
            float iconSize = GameCore.margin * 5.0f;
            // Ten icons are made, two per element, alternating between variants 1 and 2. Each
            // starts i/5 after the first, beginning at 8.
            for (int i = 0; i < 10; i++) {
                String name;
                if (i < 2) {
                    name = "land";
                } else if (i < 4) {
                    name = "air";
                } else if (i < 6) {
                    name = "water";
                } else if (i < 8) {
                    name = "fire";
                } else {
                    name = "earth";
                }
                // Variant 1 turns one way and variant 2 the other.
                int variant = i % 2 + 1;
                ShadowImage icon = new ShadowImage(((GameResources) GameRoot.SingletonHolder.instance.resources).regions.findRegion(name, variant));
                icon.setSize(iconSize, iconSize);
                icon.setOrigin(1);
                icon.color.set(SvgColors.transparentWhite);
                controller.owner.stage.root.addActor(icon);
                // Icon 0 starts at 8, and icon 9 starts at 9.8.
                DelayAction iconWait = Actions.delay(i / 5.0f + 8.0f);
                RunnableAction spawn = Actions.run(new OrbitMover(controller, variant, i, icon, iconSize, name));
                float centerX = GameCore.screenWidth / 2.0f;
                float halfIcon = iconSize / 2.0f;
                float centerY = GameCore.screenHeight / 2.0f - halfIcon;
                // Each of the eleven rounds takes 0.5: OrbitMover runs, then the icon flies to the
                // centre, turns gold and fades, turns a quarter and shrinks. Icon 0 is removed at
                // 13.5 and icon 9 at 15.3.
                icon.addAction(Actions.sequence(
                        iconWait,
                        Actions.repeat(11, Actions.sequence(spawn, Actions.parallel(
                                Actions.moveTo(centerX - halfIcon, centerY, 0.5f, Interpolation.pow2In),
                                Actions.sequence(Actions.color(SvgColors.gold, 0.3f), Actions.fadeOut(0.2f)),
                                Actions.rotateBy((variant == 1 ? 1 : -1) * 90, 0.5f, Interpolation.pow2In),
                                Actions.scaleTo(0.2f, 0.2f, 0.5f)
                        ))),
                        (RemoveActorAction) Actions.action(RemoveActorAction.class)
                ));
            }
            // The overlay fades in from 3 to 4 and holds until 16. It then fades out by 17 while
            // RestoreBarTask runs at 16, and RemoveFinaleOverlayTask runs last.
            panel.addAction(Actions.sequence(
                    Actions.delay(3),
                    Actions.fadeIn(1),
                    Actions.delay(12),
                    Actions.parallel(Actions.fadeOut(1), Actions.run(new RestoreBarTask(controller))),
                    Actions.run(new RemoveFinaleOverlayTask(controller, panel))
            ));
        } else if (isPendingMessage("fire_all")) {
            ((MessageDialog) ((GameRoot) root).dialog).show("fire_all", "fire_allb");
        } else if (isPendingMessage(app.levelTable.nameOf(level))) {
            ((MessageDialog) ((GameRoot) root).dialog).show(app.levelTable.nameOf(level), "freePlayfieldTouch");
        }else {
            // No message is due: the tick count restarts and input returns.
            tutorialTicks = 0;
            inputActive = true;
        }
    }

    //shows the next tutorial step after the given delay
    public void showNextTutorialAfter(float delay) {
        stage.root.addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        showNextTutorial();
                    }
                })
        ));

    }
    /**
     * Moves to the next level once all elements are collected; finishLevel calls it. Except on the
     * first clear of level 0, it sets state 4, clears the board except edge element and gold
     * cells, raises the level and refills both cursor and hint slots. It then deselects the
     * buttons and saves. board.resume follows after a short wait, with a world change when day
     * turns to night or back.
     */
    public void advanceLevel() {
        // The first time level 0 is cleared, only the "next_level1" message is shown and the level
        // does not advance.
        if(!tutorial.shownSteps.get("next_level1") && level == 0) {
            inputActive = false;
            ((MessageDialog) ((GameRoot) root).dialog).showTimed("next_level1", 1, "next_level1_continue");
            return;
        }
        // State 4 keeps a fusion during the clear-out from setting state 3 again.
        state = 4;
        int killIndex = 0;

        // On fields wider than 4 columns, element and gold cells in the first and last columns
        // stay. Otherwise only those in column 0 stay. Every other cell is removed.
        if(app.levelTable.levels[level].columns > 4) {
            // With 6 columns killIndex is 5, so element and gold cells survive in columns 0 and 5.
            // With 4 columns it is 99, and only column 0 keeps them.
            killIndex = app.levelTable.levels[level].columns - 1;
        } else {
            killIndex = 99;
        }

        for(int i = 0; i < 60; i++) {
            if (!(board.cells[i].kind == 32 || board.cells[i].kind == 20) || (board.cells[i].gridPos.x > 0 && board.cells[i].gridPos.x < killIndex)) {
                board.cells[i].stopIdle();
                board.cells[i].animateScale(0.48000002f, 0, 0.48000002f);
            }
        }

        board.showCursor(false);

        // Levels stop at 511. Each pass beyond it adds a cycle, and level 511 is rebuilt from the
        // new cycle count.
        if(++level > 511) {
            level = 511;
            cycles++;
        }
        // Both hint and cursor slots are cleared to -1 before the two spawnNext calls.
        for(int i = 0; i < 2; i++) {
            board.hints[i].value = -1;
            board.cursor[i].value = -1;
        }

        // spawnNext runs twice, after both cursor and hint values were set to -1.
        board.spawnNext();

        board.spawnNext();

        // Buttons are deselected before saving, so the save holds the new level with nothing
        // collected.
        for(int i = 0; i < elementBar.elementButtons.length; i++) {
            elementBar.elementButtons[i].collected = false;
        }

        // saveProgress also raises lastLevel to the new slot's unlock level when that is higher.
        saveProgress();

        for(int i = 0; i < 2; i++) {
            // The cursor slots fade out over 0.4 while the board waits to resume.
            board.cursor[i].addAction(Actions.fadeOut(0.4f));
        }

        float startDelay = 0.1f;
        // The fire_start level gets a 2-second start delay and the dragon sound, and the fire
        // button drops from scale 4 to 1 while fading in over 0.5.
        if(level == app.levelTable.levelByName.get("fire_start".toLowerCase())) {
            startDelay = 2;
            ((SoundManager) GameRoot.SingletonHolder.instance.audio).play(SoundManager.SoundEffect.dragon.id, 1.0f, 0.4f);

            ElementButton fireButton = elementBar.elementButtons[3];
            fireButton.button.setScale(4);
            fireButton.button.visible = true;
            fireButton.button.addAction(Actions.parallel(
                    Actions.fadeIn(0.5f),
                    Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out)
            ));

        } else {
            ((SoundManager) app.audio).playLevelJingle(0.8f, 1);
        }

        final boolean changed;
        // level is at least 1 here after the increment, so the previous slot exists.
        if(app.levelTable.levels[level].isDay != app.levelTable.levels[level - 1].isDay) {
            changed = true;
        } else {
            changed = false;
        }
        if(changed) {
            elementPanels.changeWorld();
            transitionToNextWorld();
        }
        // board.resume runs 1.3 after this call normally, and 3.2 on the fire_start level.
        stage.root.addAction(Actions.sequence(
                Actions.delay(startDelay + 1.2f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // When the world changes, refreshBackground already updates the sun.
                        if(!changed) {
                            updateSunPosition();
                        }
                        board.resume();
                    }
                })
        ));
    }

    /**
     * Only the three control confirmations are handled; every other notice is ignored here.
     */
    @Override
    public void onNotice(String notice) {
        switch(notice) {
            // Confirming one of the control steps restarts the tick count before the next step is
            // checked.
            case "controls_leftright#OK":
            case "controls_rotation#OK":
            case "controls_down#OK":
                tutorialTicks = 0;
                showNextTutorial();
                break;
        }
    }

    /**
     * shownSteps must also hold an entry for the name, or get returns null and the unboxing fails.
     */
    public final boolean isPendingMessage(String message) {
        // indexByName is looked up with the lower-case name and shownSteps with the name as given.
        // Both results are unboxed.
        return level == app.levelTable.levelByName.get(message.toLowerCase()) && !tutorial.shownSteps.get(message);
    }


    /**
     * Repositions the sun and fades the background back to full alpha over 0.6.
     */
    public void resetSun() {
        updateSunPosition();
        background.addAction(Actions.alpha(1, 0.6f));
    }


    /** Updates playfield and saves it, then changes scene */
    @Override
    public void goBack() {
        // The game is saved before leaving. Only a finished game (state 2) goes to the score
        // check.
        saveProgress();
        // The promo banner is removed only if it was built with an image; the native banner is
        // hidden on the UI thread either way.
        if (!root.purchaseManager.owns(PurchaseManager.Product.ADFREE)) {
            if(ads!=null && ads.image!=null) {
                ads.clearActions();
                ads.visible = false;
                ads.remove();
            }
            BannerHolder manager = ((AdHolder) root.ads).banner;
            manager.activity.runOnUiThread(new HideBannerTask(manager));
        }
        if (state == 2) {
            ScoreScene.currentScore = scoreDisplay.score;
            // The final score is handed to ScoreScene before the scene change, so the score check
            // sees it.
            super.game.changeScene(BaseScene.SceneType.SCENE_CHECKSCORES, true);
        } else {
            super.game.changeScene(BaseScene.SceneType.SCENE_MENU, true);
        }
    }

    // once the scene has started, the stage root takes touches again and back (the Menu button) leaves
    public void setInputEnabled(boolean enabled) {
        setBackEnabled(enabled);
    }

    //saves game state and updates level progress
    public void saveProgress() {
        // After game over the playfield save is not overwritten. The layout here must match what
        // the constructor parses.
        if(state != 2) {
            // With score 12500 on level 3, land and air collected and cycles 0, the part after '§'
            // reads 12500#3#true#true#false#false#false#0.
            String s_cells = Playfield.serialize(board.cells, board.cursor, board.hints) + "§";

            s_cells = s_cells + scoreDisplay.score +
                    "#" + level +
                    "#" + elementBar.elementButtons[0].collected +
                    "#" + elementBar.elementButtons[1].collected +
                    "#" + elementBar.elementButtons[2].collected +
                    "#" + elementBar.elementButtons[3].collected +
                    "#" + elementBar.elementButtons[4].collected +
                    "#" + cycles;
            ((GameSave) app.save).savedBoard = s_cells;
        }
        // From level 511 on, lastLevel is set to 511.
        if(level >= 511) GameSave.lastLevel = 511;
        // Otherwise lastLevel is only raised, up to the slot's unlock level, and never lowered.
        if(GameSave.lastLevel < app.levelTable.levels[level].unlockLevel) GameSave.lastLevel = app.levelTable.levels[level].unlockLevel;
        // Two steps could give introduction:true#elements:false, in HashMap iteration order.
        StringBuilder stepsString = new StringBuilder();
        for(HashMap.Entry<String, Boolean> entry: tutorial.shownSteps.entrySet()) {
            // Steps are written as "name:value" separated by "#". The trailing "#" is cut off
            // below.
            stepsString.append(entry.getKey() + ":" + entry.getValue() + "#");
        }
        ((GameSave) GameApp.SingletonHolder.instance.save).savedTutorial = stepsString.substring(0, stepsString.length() - 1);
    }

    /**
     * Returns how far the values of one element kind are shifted on a level; flowers (10) are
     * never shifted. An index of 24 or more in the level slot makes the shift random. The named
     * levels listed below always use the fixed rule for that one kind instead.
     */
    public static int levelValueOffset(int level, int value, int cycles) {
        int offset = 0;
        // Flowers return before the level table is read, so their count never matters.
        if(value == 10) return 0;
        GameApp app = GameApp.SingletonHolder.instance;
        // For kinds other than 1 to 5, such as 20 or 32, animalCount gives -1. Such kinds are
        // never randomized, and the fixed rule yields 0.
        boolean randomized = app.levelTable.levels[level].animalCount(value) >= 24;
        // If all_animals is level 40, land uses the fixed rule on level 36, air on 38 and water on
        // 40.
        if((value == 1 && level == app.levelTable.levelByName.get("all_animals".toLowerCase()) - 4) ||
                (value == 2 && level == app.levelTable.levelByName.get("all_animals".toLowerCase()) - 2) ||
                (value == 3 && level == app.levelTable.levelByName.get("all_animals".toLowerCase())) ||
                (value == 4 && level == app.levelTable.levelByName.get("fire_all".toLowerCase())) ||
                (value == 5 && level == app.levelTable.levelByName.get("last_word".toLowerCase()))) {
            randomized = false;
        }
        // For example, cycles 0, kind 2 and level 30 give seed 32000. With count 30 and fusion
        // size 3 the shift is nextFloat times 27, floored, so 0 to 26.
        if (randomized) {
            // The seed is (cycles + value + level) * 1000, so a given level, kind and cycle always
            // gets the same shift. Pairs with an equal sum share a seed. The result lies from 0 up
            // to, but not including, index minus depth; for example index 30 and depth 10 give 0
            // to 19.
            offset = (int) (new Random(cycles * 1000L + (value * 1000L + level * 1000L)).nextFloat() * (app.levelTable.levels[level].animalCount(value) - app.levelTable.levels[level].fusionSize));
        } else {
            // The fixed rule uses index minus depth and never goes below 0. Index 7 with depth 4
            // gives 3, and index 3 with depth 4 gives 0.
            int difference = app.levelTable.levels[level].animalCount(value) - app.levelTable.levels[level].fusionSize;
            if (difference >= 0) {
                offset = difference;
            }
        }
        return offset;
    }

    /**
     * Binds the static rule to this scene's cycle count.
     */
    public int valueOffset(int level, int value) {
        return levelValueOffset(level, value, cycles);
    }

    /**
     * Gives the same offset as valueOffset, under a second name.
     */
    public int spawnValue(int level, int value) {
        return valueOffset(level, value);
    }

    // All five elements collected: the level ends and the next one is set up
    public void finishLevel() {
        inputActive = false;
        advanceLevel();
    }

    // The next level's banner has been shown: it starts
    public void onTrigger() {
        startLevel();
    }

    // The element panels show which tiles the next pieces are
    public void updateHints() {
        elementPanels.updateHighlights();
    }

    // The board changed outside gravity (land): the sun and the hints follow it
    public void refreshBoard() {
        updateSunPosition();
        updateHints();
    }

    // The Activity pauses: the board is saved, so a later start resumes it
    public void pause() {
        saveProgress();
    }

    // The tier overlay opens: the board takes no input meanwhile
    public void onTiersOpened() {
        inputActive = false;
    }

    // The tier overlay starts to close
    public void onTiersClosing() {
        board.setHighlight(false);
    }

    // The tier overlay is gone: input comes back
    public void onTiersClosed() {
        inputActive = true;
    }

}
