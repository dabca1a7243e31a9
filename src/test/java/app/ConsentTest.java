package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.AdHolder;
import app.game.AdManager;
import app.game.BaseScene.SceneType;
import app.game.GamePrefs;
import app.game.OptionsScene;
import app.game2.ConsentScene;

/** The consent screen of a player in the EU (issue 21). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+de-rDE")
public class ConsentTest {
    static b2.e_2 lastRequest(Driver driver) {
        return ((AdHolder) driver.core().viewport).adLayer.adView.getLastRequest();
    }

    static String npa(b2.e_2 request) {
        return request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    static Driver restart(Driver driver) {
        driver.controller.pause().stop().destroy();
        Driver next = new Driver();
        next.run(5000);
        return next;
    }

    @Test
    public void nonPersonalisedIsSavedAndSetsNpa() {
        Driver driver = new Driver();
        driver.run(5000);
        // three games played: the fourth would show the first ad, so consent is asked before it
        GamePrefs.adCount = 3;
        driver.tap("NEUES SPIEL");
        driver.run(3000);
        ConsentScene consent = (ConsentScene) driver.scene();
        // the screen starts from personalised
        b2.e_2 before = lastRequest(driver);
        assertEquals("0", npa(before));

        driver.tap(consent.stylesPanel.D0(1));
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
        assertEquals(3, AdManager.state);
        assertNotSame(before, lastRequest(driver));
        assertEquals("1", npa(lastRequest(driver)));

        driver = restart(driver);
        assertEquals("NON_PERSONALIZED", driver.core().save.read("consent"));
    }

    @Test
    public void savedChoiceIsNotAskedAgainAfterARestart() {
        Driver driver = new Driver();
        driver.run(5000);
        assertEquals(1, AdManager.state);
        // personalised, chosen from the options
        OptionsScene options = openOptions(driver);
        driver.touch(540, 1000, 540, 200);
        driver.run(1000);
        driver.tap(options.consentButton.button);
        driver.run(2000);
        driver.tap(((ConsentScene) driver.scene()).gamePanel.D0(1));
        driver.run(3000);
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);

        driver = restart(driver);
        assertEquals(2, AdManager.state);
        assertEquals("0", npa(lastRequest(driver)));
        GamePrefs.adCount = 3;
        driver.tap("NEUES SPIEL");
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
    }

    static OptionsScene openOptions(Driver driver) {
        driver.tap("Optionen");
        driver.run(2000);
        return (OptionsScene) driver.scene();
    }
}
