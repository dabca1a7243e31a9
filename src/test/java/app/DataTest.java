/*
 * Loads the app once, then checks what loading produced: texture regions, font glyph sets, level
 * rows, shape masks and localized texts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game2.GameResources;
import app.game2.LevelTable;

/** What the loading screen reads at the start: texture packs, fonts, level table, masks, texts. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    @Test
    public void loadedPacksFontsLevelsMasksAndTexts() {
        Driver driver = new Driver();
        driver.run(5000);
        GameResources renderer = (GameResources) driver.core().resources;

        // a region the code asks for is found in a loaded pack; an unknown name is not
        assertNotNull(renderer.findRegion("button_clear", -1));
        assertNull(renderer.findRegion("no_such_region", -1));

        // the clear font has lower-case letters, the std font's character list only capitals
        assertTrue(renderer.font.font.data.hasGlyph('a'));
        // A character outside the clear font's set reports no glyph.
        assertFalse(renderer.font.font.data.hasGlyph('\u4e2d'));
        assertFalse(renderer.fontStyle.font.data.hasGlyph('a'));

        // level rows: the named levels, and the board growing from level_bigger1 on
        LevelTable table = driver.core().levelTable;
        // level_bigger1 sits at index 10, and from there the board gains a column over index 9.
        assertEquals(10, (int) table.levelByName.get("level_bigger1"));
        assertEquals(table.levels[9].columns + 1, table.levels[10].columns);
        assertEquals(4, table.levels[10].landAnimals);
        // The first level needs three pieces to fuse.
        assertEquals(3, table.levels[0].fusionSize);

        // masks of depth 3: every shape holds three cells, its width and height as read
        int[][] shapes = table.shapeMasks[0];
        assertTrue(shapes.length > 0);
        for (int i = 0; i < shapes.length; i++) {
            int cells = 0;
            // Summing the cell values counts the filled cells of each mask.
            for (int cell : shapes[i]) cells += cell;
            assertEquals(3, cells);
            // Width times height must equal the mask length, so every mask fills its bounding box
            // exactly.
            assertEquals(shapes[i].length, table.shapeBounds[0][i][1] * table.shapeBounds[0][i][2]);
        }

        // texts follow the language
        assertEquals("Options", driver.core().getLocalizedText("menu_options"));
        // Switching to "DEU" changes texts at once, without a restart.
        driver.core().localizer.setLanguage("DEU");
        assertEquals("Optionen", driver.core().getLocalizedText("menu_options"));
    }
}
