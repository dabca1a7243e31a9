/*
 * Drives the game under Robolectric to check the level-0 tutorial: its dialogs come in order, each
 * control is held back until its step, the steps already shown survive a restart through the save,
 * and the tips screen lists its rows, scrolls and returns to the menu. Every test builds a Driver
 * and runs its clock to the start menu. It then feeds keys, taps and swipes, each followed by
 * another run of the clock so animations can finish. The helpers read the visible dialog text and
 * compare it with the game's own text lookup, so the checks follow the text resources rather than
 * fixed wording. playUntilStep counts the inputs between two steps, which pins how many moves and
 * turns each step waits for.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;
import app.game2.DialogBox;
import app.game2.GameSave;
import app.game2.PlayScene;

/** The tutorial chain on level 0 and the tips screen, from the start menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    // the text of the dialog that is up, or null when none is
    static String shown(Driver d) {
        // The cast runs before the visibility check, so core().dialog must always be a DialogBox
        // or null, even when no dialog is up.
        DialogBox dialog = (DialogBox) d.core().dialog;
        return d.game().overlayVisible ? dialog.bodyLabel.textNode.text.toString() : null;
    }

    static String text(Driver d, String step) {
        // The step name gets a prefix, so text(d, "controls_down") looks up
        // "tutorial_controls_down"; the same step names are the keys the tests read from
        // tutorial.shownSteps.
        return d.core().getText("tutorial_" + step);
    }

    static void ok(Driver d) {
        // The result of tap is asserted, so an OK that cannot be tapped fails the test here; the
        // 1500 ms run lets the dialog leave and the next one slide in before shown is read.
        assertTrue(d.tap("OK"));
        d.run(1500);
    }

    // moves (or turns) the pair until the next step comes up; returns how many it took
    static int playUntilStep(Driver d, int... keys) {
        // The index n % keys.length starts at 1, so {21, 22} gives 22, 21, 22 and so on, and the
        // eighth input (n = 8) is 21; with a single key every input is that key. After 20 inputs
        // with no dialog, the loop gives up and returns -1, which no assert accepts.
        for (int n = 1; n <= 20; n++) {
            d.key(keys[n % keys.length]);
            d.run(300);
            if (shown(d) != null) {
                d.run(1500); // the dialog slides in
                return n;
            }
        }
        return -1;
    }

    static void playControls(Driver d) {
        // The three OKs close introduction, introduction2 and controls_leftright; eight moves then
        // bring the rotation step and six turns the down step, and each is closed by an OK.
        ok(d);
        ok(d);
        ok(d);
        assertEquals(8, playUntilStep(d, 21, 22));
        ok(d);
        assertEquals(6, playUntilStep(d, 19));
        ok(d);
    }

    @Test
    public void firstStepsOfLevelZeroShowInOrderAsThePlayerMoves() {
        Driver d = new Driver();
        // Every test first runs 5000 ms so that the start menu is up before a game starts or a
        // button is tapped.
        d.run(5000);
        PlayScene game = d.newGame(0);
        assertEquals(0, game.level);
        assertEquals(text(d, "introduction"), shown(d));
        ok(d);
        assertEquals(text(d, "introduction2"), shown(d));
        ok(d);
        assertEquals(text(d, "controls_leftright"), shown(d));
        ok(d);
        assertEquals(null, shown(d));
        assertTrue(game.inputActive);

        // the rotation step comes after eight moves (the OK counts as the first turn)
        assertEquals(8, playUntilStep(d, 21, 22));
        assertEquals(text(d, "controls_rotation"), shown(d));
        // controls_rotation is already true while its dialog is still open, so a step is marked
        // when it is shown, not when it is dismissed. controls_down reads false, not null, so the
        // map holds every step from the start; a null would make assertFalse fail on unboxing.
        assertTrue(game.tutorial.shownSteps.get("controls_rotation"));
        assertFalse(game.tutorial.shownSteps.get("controls_down"));
    }

    @Test
    public void movesTurnsAndDropsAreHeldBackUntilTheirStep() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(0);
        ok(d);
        ok(d);
        ok(d);
        // The row is taken before the keys, so a key that got through and shifted the pair would
        // show as a changed row.
        int row = game.board.cursor[0].gridPos.y;
        // Key 20 is the one that later fills two cells, and key 19 is the one the rotation step
        // counts as turns.
        d.key(20);
        d.run(300);
        d.key(19);
        d.run(300);
        // neither the drop nor the turn is taken before its step
        assertEquals(0, game.board.countFilled());
        assertEquals(row, game.board.cursor[0].gridPos.y);
        assertEquals(row, game.board.cursor[1].gridPos.y);

        assertEquals(8, playUntilStep(d, 21, 22));
        ok(d);
        // The column is read after the rotation step's OK; until the down step, 21 must not move
        // the pair and 20 must not drop it.
        int column = game.board.cursor[0].gridPos.x;
        d.key(21);
        d.run(300);
        d.key(20);
        d.run(300);
        // after the rotation step: no moves and still no drop
        assertEquals(column, game.board.cursor[0].gridPos.x);
        assertEquals(0, game.board.countFilled());

        assertEquals(6, playUntilStep(d, 19));
        assertEquals(text(d, "controls_down"), shown(d));
        ok(d);
        d.key(20);
        // The 2000 ms run lets the drop finish; two filled cells are the pair's two halves.
        d.run(2000);
        assertEquals(2, game.board.countFilled());
    }

    @Test
    public void shownStepsAreSavedAndNotShownAgainAfterARestart() {
        Driver d = new Driver();
        d.run(5000);
        d.newGame(0);
        playControls(d);
        // Once the activity is destroyed, the save holds each shown step as a "name:true" entry in
        // savedTutorial.
        d.controller.pause().stop().destroy();
        assertTrue(((GameSave) d.core().save).savedTutorial.contains("controls_down:true"));

        // A fresh Driver in the same test starts the game again but still reads the save written
        // above, which is why the steps are skipped.
        d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(0);
        // the introduction and the controls are not shown again, and a drop is taken at once
        assertEquals(null, shown(d));
        assertTrue(game.tutorial.shownSteps.get("introduction"));
        d.key(20);
        d.run(2000);
        assertEquals(2, game.board.countFilled());
        // With the controls steps done, the first drop leads straight to the make_fusion step.
        assertEquals(text(d, "make_fusion"), shown(d));
    }

    @Test
    public void tipsScreenShowsItsTipsScrollsAndReturns() {
        Driver d = new Driver();
        d.run(5000);
        assertTrue(d.tap("TIPS"));
        d.run(2000);
        assertEquals(SceneType.SCENE_TIPS, d.scene().sceneType);
        String screen = d.show();
        for (String row : new String[] {"tips_movement_row1", "tips_movement_row2", "tips_movement_row3"}) {
            assertTrue(row, screen.contains(d.core().getText(row)));
        }
        // The two rows must differ, so the contains checks above cannot all pass on one repeated
        // text.
        assertNotEquals(d.core().getText("tips_movement_row1"), d.core().getText("tips_movement_row2"));

        // a swipe up scrolls the list: the last tip comes up by the swipe's length
        String last = d.core().getText("tips_row1");
        float before = Screen.find(d.stages(), last, 1920)[1];
        // The drag goes from 1500 to 300, which is 1200 up. Element 1 of Screen.find's result for
        // the last tip must fall by that much, within 50: a reading of 1700 before the swipe must
        // read between 450 and 550 after it.
        d.touch(540, 1500, 540, 300);
        d.run(1000);
        assertEquals(before - 1200, Screen.find(d.stages(), last, 1920)[1], 50);
        assertTrue(d.tap("Menu"));
        d.run(2000);
        assertEquals(SceneType.SCENE_MENU, d.scene().sceneType);
    }
}
