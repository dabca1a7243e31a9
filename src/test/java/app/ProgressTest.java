/*
 * Checks that level progress, a paused board and the options reset each reach storage and come
 * back. Each test runs the app for simulated milliseconds between steps. restart() gives a fresh
 * Driver over the stored data, so any assertion after it sees only what was saved.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;
import app.game2.ElementButton;
import app.game2.GameCell;
import app.game2.GameSave;
import app.game2.PlayScene;
import app.game2.OptionsScreen;

/** Level progress, the saved board and the reset. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    // the cells, then the falling pair
    static String board(PlayScene game) {
        // Writes each cell as kind:value plus a space, then each cursor cell with a leading '|',
        // so two boards compare equal only when every cell and the falling pair match.
        StringBuilder cells = new StringBuilder();
        for (GameCell cell : game.board.cells) cells.append(cell.kind).append(':').append(cell.value).append(' ');
        for (GameCell cell : game.board.cursor) cells.append('|').append(cell.kind).append(':').append(cell.value);
        return cells.toString();
    }

    @Test
    public void finishedLevelIsUnlockedAfterARestart() {
        Driver driver = new Driver();
        driver.run(5000);
        PlayScene game = driver.newGame(9);

        // all five elements collected: the next drop ends the level
        for (ElementButton element : game.elementBar.elementButtons) element.collected = true;
        // The state is forced before the downward swipe from y 700 to 1500 so that this drop
        // completes the level, taking it from 9 to 10.
        game.state = 3;
        driver.touch(540, 700, 540, 1500);
        driver.run(6000);
        assertEquals(10, game.level);

        // restart keeps the stored save, so lastLevel reads 10 and CONTINUE opens level 10 rather
        // than 9.
        driver = driver.restart();
        driver.run(5000);
        assertEquals(10, GameSave.lastLevel);
        assertTrue(driver.tap("CONTINUE"));
        driver.run(6000);
        assertEquals(10, ((PlayScene) driver.scene()).level);
    }

    @Test
    public void pausedGameResumesWithItsBoardAndTheMenuButtonSavesIt() {
        Driver driver = new Driver();
        driver.run(5000);
        PlayScene game = driver.newGame(9);
        driver.touch(540, 700, 540, 1500);
        driver.run(4000);
        driver.touch(540, 700, 540, 1500);
        driver.run(4000);
        game.scoreDisplay.score = 700;
        String before = board(game);
        // At least one cell must have a kind from 1 to 9, so the later equality cannot pass by
        // comparing two empty boards.
        assertTrue(before, before.matches(".*[1-9]:\\d+ .*"));

        driver = driver.restart();
        driver.run(5000);
        assertTrue(driver.tap("CONTINUE"));
        driver.run(6000);
        game = (PlayScene) driver.scene();
        assertEquals(9, game.level);
        assertEquals(700, game.scoreDisplay.score);
        assertEquals(before, board(game));

        // the Menu button saves the board and leaves
        assertTrue(driver.tap("Menu"));
        driver.run(3000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);
        // The saved board text must include the score 700 and the level 9 set above, which shows
        // that Menu wrote the save before leaving.
        assertTrue(((GameSave) driver.core().save).savedBoard.contains("§700#9#"));
    }

    @Test
    public void resetWarnsFirstThenStartsAgainAtLevelOne() {
        Driver driver = new Driver();
        driver.run(5000);
        GameSave.lastLevel = 10;
        ((GameSave) driver.core().save).savedTutorial = "introduction:true";
        // the menu is built again on the way back from the options
        assertTrue(driver.tap("Options"));
        driver.run(2000);
        driver.tap(((OptionsScreen) driver.scene()).okButton);
        driver.run(2000);
        // With lastLevel set to 10, the rebuilt menu offers LEVEL 11.
        assertTrue(driver.show().contains("\"NEW GAME\\nLEVEL 11\""));

        assertTrue(driver.tap("Options"));
        driver.run(2000);
        OptionsScreen options = (OptionsScreen) driver.scene();
        // The first reset tap only warns, and lastLevel still reads 10 after it; only the second
        // tap, after OK, clears it to 0.
        driver.tap(options.resetButton.button);
        driver.run(1000);
        assertEquals(10, GameSave.lastLevel);
        assertTrue(driver.tap("OK"));
        driver.run(1000);
        driver.tap(options.resetButton.button);
        driver.run(1000);
        assertEquals(0, GameSave.lastLevel);
        assertTrue(driver.tap("OK"));
        driver.run(1000);
        driver.tap(options.okButton);
        driver.run(2000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);
        assertFalse(driver.show().contains("LEVEL"));

        driver = driver.restart();
        driver.run(5000);
        assertEquals(0, GameSave.lastLevel);
        assertEquals("", ((GameSave) driver.core().save).savedTutorial);
        assertFalse(driver.show().contains("LEVEL"));
    }
}
