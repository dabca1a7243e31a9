package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;
import app.game.GamePrefs;
import app.game.OptionsScene;
import app.game.SliderRow;
import app.game2.SoundManager;

/** The options screen: language, music and effects sliders, what survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    // an English device on a German network, so the options offer the language
    static Driver start(Driver driver) {
        shadowOf((TelephonyManager) driver.activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("de");
        driver.run(5000);
        return driver;
    }

    static OptionsScene openOptions(Driver driver, String label) {
        assertTrue(driver.tap(label));
        driver.run(2000);
        return (OptionsScene) driver.scene();
    }

    // drags a slider from one share of its width to another
    static void slide(Driver driver, SliderRow row, float from, float to) {
        Actor slider = row.findActor("slider");
        driver.touch(slider.localToStageCoordinates(new Vector2(slider.width * from, slider.height / 2)), slider.localToStageCoordinates(new Vector2(slider.width * to, slider.height / 2)));
    }

    static Music music(Driver driver) {
        return ((SoundManager) driver.core().audio).loadedTracks.get(GamePrefs.musicTrack);
    }

    @Test
    public void germanFromTheOptionsChangesTheTexts() {
        Driver driver = start(new Driver());
        OptionsScene options = openOptions(driver, "Options");
        driver.tap(options.languageToggles.findActor("toogle1"));
        driver.run(2000);
        assertTrue(driver.show().contains("\"Lautstärke\""));
        assertFalse(driver.show().contains("\"Volume\""));
    }

    @Test
    public void musicSliderPausesAtZeroAndPlaysAboveAtItsVolume() {
        Driver driver = start(new Driver());
        OptionsScene options = openOptions(driver, "Options");
        slide(driver, options.musicSlider, 0.5f, -0.2f);
        assertEquals(0f, GamePrefs.musicVolume, 0f);
        assertTrue(driver.show().contains("\"0%\""));
        assertTrue(music(driver) == null || !music(driver).isPlaying());

        slide(driver, options.musicSlider, 0.01f, 0.8f);
        assertEquals(0.8f, GamePrefs.musicVolume, 0.051f);
        assertTrue(music(driver).isPlaying());
        assertEquals(GamePrefs.musicVolume, music(driver).getVolume(), 0f);

        // OK goes back to the menu with the music on at that volume
        driver.tap(options.okButton);
        driver.run(2000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);
        assertTrue(music(driver).isPlaying());
        assertEquals(GamePrefs.musicVolume, music(driver).getVolume(), 0f);
    }

    @Test
    public void languageAndVolumesSurviveARestart() {
        Driver driver = start(new Driver());
        OptionsScene options = openOptions(driver, "Options");
        slide(driver, options.musicSlider, 0.5f, -0.2f);
        slide(driver, options.soundSlider, 0.5f, 0.3f);
        float effects = GamePrefs.effectVolume;
        driver.tap(options.languageToggles.findActor("toogle1"));
        driver.run(2000);
        driver.tap(((OptionsScene) driver.scene()).okButton);
        driver.run(2000);

        driver = start(driver.restart());
        assertEquals(0f, GamePrefs.musicVolume, 0f);
        assertEquals(effects, GamePrefs.effectVolume, 0f);
        assertTrue(effects > 0.2f && effects < 0.4f);
        assertEquals("DEU", driver.core().countryInfo.languageCode);
        openOptions(driver, "Optionen");
        assertTrue(driver.show().contains("\"0%\""));
    }
}
