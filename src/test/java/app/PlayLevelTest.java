package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;
import app.game.ScoreScene;
import app.game2.GameCell;
import app.game2.GameSave;
import app.game2.PlayScene;
import app.game2.PlayfieldLayout;

/** A level played from the start menu (board set up where noted, moves through the game's View). */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {
    static final int LAND = 1, AIR = 2, WATER = 3, FLOWER = 10, ELEMENT = 20, BLOCK = 30;

    static void put(GameCell cell, int type, int value) {
        cell.kind = type;
        cell.value = value;
        cell.refresh();
    }

    // the falling pair: piece 0 at column 2, piece 1 at column 3 (5-column levels)
    static void pair(PlayScene game, int type0, int value0, int type1, int value1) {
        put(game.board.cursor[0], type0, value0);
        put(game.board.cursor[1], type1, value1);
    }

    static void drop(Driver d) {
        d.key(20);
        d.run(2000);
    }

    static int[] at(GameCell cell) {
        return new int[] {cell.kind, cell.value};
    }

    @Test
    public void movedPairFusesByATapAndScoresByLevel() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(19);
        put(game.board.cells[0], LAND, 1);
        put(game.board.cells[1], LAND, 2);
        pair(game, LAND, 3, AIR, 1);

        d.key(22); // right: columns 3 and 4
        d.run(300);
        d.touch(540, 1000, 240, 1000); // swipe left: back to 2 and 3
        d.run(300);
        assertEquals(2, game.board.cursor[0].gridPos.x);
        d.touch(540, 1000, 540, 1300); // swipe down drops
        d.run(2000);
        assertTrue(game.controller.fusionMode);

        d.tapCell(game, 1);
        d.run(3000);
        assertArrayEquals(new int[] {ELEMENT, LAND}, at(game.board.cells[1]));
        assertEquals(0, game.board.cells[0].kind);
        assertEquals(0, game.board.cells[2].kind);
        // level 19: max(1, 20 / 10) * 100
        assertEquals(200, game.scoreDisplay.score);
        assertTrue(game.elementBar.elementButtons[0].collected);
        assertTrue(game.inputActive);
        assertTrue(game.board.cursor[0].value != -1);
    }

    @Test
    public void piecesFallAndTheNextPairComesFromTheHints() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(19);
        put(game.board.cells[3 * 6], BLOCK, 1);
        put(game.board.cells[4 * 6], AIR, 1);      // rests on the block
        put(game.board.cells[4 * 6 + 1], WATER, 1); // falls to the floor
        pair(game, LAND, 2, AIR, 3);
        int[] hint0 = {game.board.hints[0].kind, game.board.hints[0].value};
        int[] hint1 = {game.board.hints[1].kind, game.board.hints[1].value};

        drop(d);
        assertArrayEquals(new int[] {WATER, 1}, at(game.board.cells[1]));
        assertEquals(0, game.board.cells[4 * 6 + 1].kind);
        assertArrayEquals(new int[] {AIR, 1}, at(game.board.cells[4 * 6]));
        assertEquals(BLOCK, game.board.cells[3 * 6].kind);
        assertArrayEquals(new int[] {LAND, 2}, at(game.board.cells[2]));
        assertArrayEquals(new int[] {AIR, 3}, at(game.board.cells[3]));
        // the hints became the pair (in either order) and new hints were drawn
        int[] c0 = at(game.board.cursor[0]), c1 = at(game.board.cursor[1]);
        assertTrue(Arrays.equals(c0, hint0) && Arrays.equals(c1, hint1) || Arrays.equals(c0, hint1) && Arrays.equals(c1, hint0));
        assertTrue(game.board.hints[0].value != -1 && game.board.hints[1].value != -1);
    }

    @Test
    public void blockCountsUpOnEachTurnAndVanishesAfterFour() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(19);
        put(game.board.cells[0], BLOCK, 1);
        put(game.board.cells[6], WATER, 1); // sits on the block
        for (int turn = 2; turn <= 5; turn++) {
            // same animals never fuse, so every turn ends without a fusion
            pair(game, LAND, 1, AIR, 1);
            drop(d);
            if (turn <= 4) assertArrayEquals(new int[] {BLOCK, turn}, at(game.board.cells[0]));
        }
        d.run(1500);
        // the block is gone and the piece above it fell into its place
        assertArrayEquals(new int[] {WATER, 1}, at(game.board.cells[0]));
        assertEquals(0, game.board.cells[6].kind);
        assertFalse(game.controller.fusionMode);
    }

    @Test
    public void groupFusesOnlyWithAMaskOfDifferentAnimalsButFlowersOnSize() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(33);
        // three land pieces with the same animal: a group, but no mask with three different ones
        put(game.board.cells[0], LAND, 3);
        put(game.board.cells[1], LAND, 3);
        put(game.board.cells[4], FLOWER, 1);
        put(game.board.cells[10], FLOWER, 1);
        pair(game, LAND, 3, FLOWER, 1);
        drop(d);
        assertTrue(game.controller.fusionMode);
        assertFalse(game.board.marked[0] || game.board.marked[1] || game.board.marked[2]);
        assertTrue(game.board.marked[3] && game.board.marked[4] && game.board.marked[10]);

        d.tapCell(game, 3);
        d.run(3000);
        assertArrayEquals(new int[] {ELEMENT, FLOWER}, at(game.board.cells[3]));
        // level 33: max(1, 34 / 10) * 50
        assertEquals(150, game.scoreDisplay.score);
        assertFalse(game.elementBar.elementButtons[0].collected);
        assertFalse(game.controller.fusionMode);

        // two more land pieces: the group keeps its repeats but now holds an L of three different animals
        pair(game, LAND, 4, LAND, 5);
        drop(d);
        assertTrue(game.controller.fusionMode);
        for (int cell : new int[] {0, 1, 2, 8, 9}) assertTrue(game.board.marked[cell]);
    }

    @Test
    public void collectingTheFiveElementsStartsTheNextLevelWithItsBoard() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(9);
        float fourColumnX = game.board.x;
        // land and air are collected; fire and earth count as collected before their levels
        game.elementBar.elementButtons[0].collected = true;
        game.elementBar.elementButtons[1].collected = true;
        put(game.board.cells[0], WATER, 0);
        put(game.board.cells[1], WATER, 1);
        pair(game, WATER, 2, AIR, 1); // columns 1 and 2 on 4 columns
        drop(d);
        d.tapCell(game, 0);
        d.run(3000);
        d.run(6000);

        assertEquals(10, game.level);
        assertEquals(1, game.state);
        // the element in the first column stays; the board has five columns now
        assertArrayEquals(new int[] {ELEMENT, WATER}, at(game.board.cells[0]));
        assertEquals(0, game.board.cells[2].kind);
        assertEquals(fourColumnX - PlayfieldLayout.cellSize * game.playScale / 2, game.board.x, 0.5f);
        assertEquals(2, game.board.cursor[0].gridPos.x);
        assertFalse(game.elementBar.elementButtons[2].collected);
        assertEquals(10, GameSave.lastLevel);
        assertTrue(((GameSave) d.core().save).savedBoard.contains("§300#10#"));
    }

    @Test
    public void aPieceLeftAboveTheFieldEndsTheGameAndOpensTheScoreCheck() {
        Driver d = new Driver();
        d.run(5000);
        PlayScene game = d.newGame(19);
        for (int row = 0; row < 6; row++) put(game.board.cells[row * 6], row % 2 == 0 ? LAND : AIR, 1);
        game.scoreDisplay.score = 1234;
        pair(game, WATER, 1, AIR, 2);
        d.key(21);
        d.run(300);
        d.key(21);
        d.run(300);
        drop(d);

        assertEquals(2, game.state);
        assertEquals(WATER, game.board.cells[6 * 6].kind);
        assertFalse(game.inputActive);
        assertEquals("", ((GameSave) d.core().save).savedBoard);
        d.run(3000);
        assertEquals(SceneType.SCENE_CHECKSCORES, d.scene().sceneType);
        assertEquals(1234, ScoreScene.currentScore);
    }
}
