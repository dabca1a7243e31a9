package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game2.GameCell;
import app.game2.PlayScene;

/** The element powers: an element cell on the board is tapped and its power used, all by taps. */
@RunWith(RobolectricTestRunner.class)
public class PowersTest {
    // "cell=type:value ..." pairs: puts them on the board; the cell layout is row * 6 + column
    static void put(PlayScene s, String cells) {
        for (String c : cells.split(" ")) {
            String[] v = c.split("[=:]");
            GameCell cell = s.board.cells[Integer.parseInt(v[0])];
            cell.kind = Integer.parseInt(v[1]);
            cell.value = Integer.parseInt(v[2]);
            cell.refresh();
            cell.applyAlpha(1);
        }
    }

    // the board in put's form (a block without its count)
    static String board(PlayScene s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            GameCell c = s.board.cells[i];
            if (c.kind == 0) continue;
            b.append(b.length() > 0 ? " " : "").append(i).append('=').append(c.kind);
            if (c.kind != 30) b.append(':').append(c.value);
        }
        return b.toString();
    }

    // the power's first use: its message shows, and OK gives the board back
    static void firstUse(Driver d, PlayScene s, int source, String step) {
        d.tapCell(s, source);
        assertFalse(s.inputActive);
        assertTrue(s.tutorial.shownSteps.get(step));
        d.run(1500);
        assertTrue(d.tap("OK"));
        d.run(1000);
        assertTrue(s.inputActive);
    }

    @Test
    public void waterWashesAwayEveryPieceLikeThePickedOne() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene s = d.newGame(4);
        put(s, "0=20:3 1=1:0 2=1:1 6=1:0 7=2:0 8=1:0");
        firstUse(d, s, 0, "element_water");
        assertTrue(s.controller.waterMode);

        d.tapCell(s, 1);
        d.run(3000);
        // the source and every land piece of value 0 are gone; the air piece fell
        assertEquals("1=2:0 2=1:1", board(s));
        assertFalse(s.controller.waterMode);
        assertTrue(s.inputActive);
    }

    @Test
    public void airSwapsTwoPickedPiecesAndTheSourceCancels() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene s = d.newGame(4);
        put(s, "0=20:2 1=1:0 2=3:2 3=30:1 6=2:1");
        firstUse(d, s, 0, "element_air");
        d.tapCell(s, 0);
        assertFalse(s.controller.airMode);
        assertEquals("0=20:2 1=1:0 2=3:2 3=30 6=2:1", board(s));

        // the next use shows no message; blocks and empty cells can't be picked
        d.tapCell(s, 0);
        assertTrue(s.controller.airMode);
        assertTrue(s.inputActive);
        d.tapCell(s, 3);
        d.tapCell(s, 12);
        assertEquals(-1, s.controller.picked[0]);
        d.tapCell(s, 1);
        d.tapCell(s, 6);
        d.run(3000);
        // the source is used up, so the swapped land piece falls into its place
        assertEquals("0=1:0 1=2:1 2=3:2 3=30", board(s));
        assertTrue(s.inputActive);
    }

    @Test
    public void fireBurnsAllButBlocksAndFire() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene s = d.newGame(4);
        put(s, "0=20:4 1=1:0 2=4:1 3=30:1 6=20:4 7=20:3 8=32:1 9=2:2 12=3:0");
        firstUse(d, s, 0, "element_fire");
        d.tapCell(s, 3);
        assertTrue(s.controller.fireMode);

        d.tapCell(s, 1);
        d.run(3000);
        assertEquals("0=20:4 2=4:1 3=30", board(s));
        assertTrue(s.inputActive);
    }

    @Test
    public void earthTurnsTheFirstPickedKindIntoTheSecondRebased() {
        Driver d = new Driver();
        // level 14: land values start at 1, water values at 0
        d.run(5000);
        PlayScene s = d.newGame(13);
        put(s, "0=20:5 1=1:2 2=3:1 3=20:1 6=2:1 8=1:3");
        firstUse(d, s, 0, "element_earth");
        d.tapCell(s, 3);
        assertEquals(-1, s.controller.picked[0]);

        d.tapCell(s, 1);
        d.tapCell(s, 2);
        d.run(3000);
        assertEquals("0=2:1 1=3:1 2=3:1 3=20:1 8=3:2", board(s));
        // the first picked cell flips to its new picture too
        assertEquals("water 2", Screen.picture(s.board.cells[1].mainSprite.drawable));
        assertTrue(s.inputActive);
    }

    @Test
    public void goldScoresTheSourceThenEachPieceInTurn() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene s = d.newGame(4);
        put(s, "0=32:1 1=1:0 2=3:2 3=30:1 6=20:2");
        firstUse(d, s, 0, "element_gold");

        d.tapCell(s, 2);
        assertEquals(30000, s.scoreDisplay.score);
        // one piece every 0.8 s: land, water, the block, the element
        int[] scores = {31000, 34000, 34010, 44010};
        d.run(300);
        for (int score : scores) {
            d.run(800);
            assertEquals(score, s.scoreDisplay.score);
        }
        d.run(2000);
        assertEquals("", board(s));
        assertTrue(s.inputActive);
    }

    @Test
    public void landTakesThePieceTappedInAnElementPanel() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene s = d.newGame(4);
        put(s, "0=20:1 1=1:0 6=2:1");
        firstUse(d, s, 0, "element_land");
        assertTrue(s.controller.landMode);

        // the water button focuses the water panel; its second piece is water value 1, tapped in its right fifth
        d.tap(s.elementBar.elementButtons[2].button);
        d.run(1000); // the focused panel moves into place
        // the point is taken in the panel, where its listener reads it, as the tile itself may be scaled
        Actor tile = s.elementPanels.panels[2].tiles[1];
        Vector2 at = s.elementPanels.panels[2].group.localToStageCoordinates(new Vector2(tile.x + tile.width * 0.9f, tile.y + tile.height / 2));
        d.touch(at, at);
        d.run(3000);
        assertEquals("0=3:1 1=1:0 6=2:1", board(s));
        assertFalse(s.controller.landMode);
        assertTrue(s.inputActive);
    }
}
