/*
 * Checks start-menu navigation with the back key: Options opens from the menu, back returns to it,
 * and a second back on the menu finishes the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startMenuOpensOptionsAndBackReturns() {
        Driver driver = new Driver();
        driver.run(5000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);

        assertTrue(driver.tap("Options"));
        driver.run(2000);
        assertEquals(SceneType.SCENE_OPTIONS, driver.scene().sceneType);

        // key delivers the Android back key; the 2000 ms run lets the scene change finish.
        driver.key(KeyEvent.KEYCODE_BACK);
        driver.run(2000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);

        // the back key on the start menu leaves the app
        driver.key(KeyEvent.KEYCODE_BACK);
        assertTrue(driver.activity.isFinishing());
    }
}
