package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;

/** Taps reach a menu button's listener only inside it; its delayed switch runs once, after the delay. */
@RunWith(RobolectricTestRunner.class)
public class InputTest {
    @Test
    public void tapInsideSwitchesAfterTheDelayOutsideDoesNothing() {
        Driver driver = new Driver();
        driver.run(5000);

        // the empty band between the title and the first button
        driver.touch(540, 120, 540, 120);
        driver.run(1000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);

        // Options: the switch is queued behind a 0.2 s delay; Shop, tapped meanwhile, is ignored
        assertTrue(driver.tap("Options"));
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);
        assertTrue(driver.tap("Shop"));
        driver.run(2000);
        assertEquals(SceneType.SCENE_OPTIONS, driver.scene().sceneType);
    }
}
