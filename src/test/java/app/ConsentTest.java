/*
 * Robolectric tests of the consent flow under a German locale. Helpers read the banner's last
 * AdRequest and its npa extra; tests then tap options in ConsentScene, check
 * AdManager.consentStatus and the npa value, and restart the Driver to see what was saved. The
 * choice is asked before the first interstitial, or reached through the options menu, and a saved
 * choice stops the screen coming back.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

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

/** The consent screen of a player in the EU, and the npa extra it sets on the banner request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+de-rDE")
public class ConsentTest {
    /**
     * Reads the banner's most recent request through the AdHolder cast of the core's ads.
     */
    static AdRequest lastRequest(Driver driver) {
        return ((AdHolder) driver.core().ads).banner.adView.getLastRequest();
    }

    static String npa(AdRequest request) {
        // Reads the npa string from the AdMob adapter's extras; the tests expect "1" for
        // non-personalised and "0" for personalised.
        return request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    // from the start menu through the options to the consent screen
    static ConsentScene openConsent(Driver driver) {
        assertTrue(driver.tap("Optionen"));
        driver.run(2000);
        // A drag upward from y 1400 to 600 scrolls the options list.
        driver.touch(540, 1400, 540, 600); // the consent row is at the bottom of the list
        driver.run(2000);
        // The scene is cast to OptionsScene, so the previous tap must have opened it.
        driver.tap(((OptionsScene) driver.scene()).consentButton.button);
        driver.run(2000);
        return (ConsentScene) driver.scene();
    }

    @Test
    public void nonPersonalisedIsSavedAndSetsNpa() {
        Driver driver = new Driver();
        driver.run(5000);
        // three games played: the fourth would show the first ad, so consent is asked before it
        GamePrefs.adCount = 3;
        // Labels are German here because of the class qualifier.
        driver.tap("NEUES SPIEL");
        driver.run(3000);
        // The cast fails if the game started without asking for consent.
        ConsentScene consent = (ConsentScene) driver.scene();
        // the screen starts from personalised
        AdRequest before = lastRequest(driver);
        assertEquals("0", npa(before));

        // Child 1 of the option row is the tappable part.
        driver.tap(consent.nonPersonalizedOption.getChild(1));
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
        // Status 3 follows the non-personalised choice.
        assertEquals(3, AdManager.consentStatus);
        // A new request replaces the old one rather than changing it.
        assertNotSame(before, lastRequest(driver));
        assertEquals("1", npa(lastRequest(driver)));

        // Restarting drops the in-memory state, so the saved value must come from storage.
        driver = driver.restart();
        driver.run(5000);
        assertEquals("NON_PERSONALIZED", driver.core().save.read("consent"));
    }

    @Test
    public void savedChoiceIsNotAskedAgainAfterARestart() {
        Driver driver = new Driver();
        driver.run(5000);
        // A fresh start has status 1 and already sends npa "1".
        assertEquals(1, AdManager.consentStatus);
        assertEquals("1", npa(lastRequest(driver))); // no choice made yet

        // non-personalised, then personalised, chosen from the options: each sets npa at once
        driver.tap(openConsent(driver).nonPersonalizedOption.getChild(1));
        driver.run(2000);
        assertEquals("1", npa(lastRequest(driver)));
        ConsentScene consent = openConsent(driver);
        // Opening the screen again does not alter the current request.
        assertEquals("1", npa(lastRequest(driver)));
        driver.tap(consent.personalizedOption.getChild(1));
        driver.run(3000);
        // Chosen from the options, consent returns to the menu rather than starting a game.
        assertEquals(SceneType.SCENE_MENU, driver.scene().sceneType);
        assertEquals("0", npa(lastRequest(driver)));

        driver = driver.restart();
        driver.run(5000);
        // The personalised choice is saved and restored as status 2.
        assertEquals(2, AdManager.consentStatus);
        assertEquals("0", npa(lastRequest(driver)));
        // Three games played again, yet the saved choice leads straight into the game.
        GamePrefs.adCount = 3;
        driver.tap("NEUES SPIEL");
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
    }

    // the device's own country decides: France is asked before the first ad, the USA is not
    @Test
    @Config(qualifiers = "en-rFR")
    public void aDeviceInTheEuIsAskedAndOneOutsideIsNot() {
        Driver driver = new Driver();
        driver.run(5000);
        GamePrefs.adCount = 3;
        driver.tap("NEW GAME");
        driver.run(3000);
        assertEquals(SceneType.SCENE_CONSENT, driver.scene().sceneType);

        // The default locale is changed before the restart so the new start sees a US device.
        java.util.Locale.setDefault(java.util.Locale.US);
        driver = driver.restart();
        driver.run(5000);
        // Outside the EU the status starts at 2 and no consent screen is shown.
        assertEquals(2, AdManager.consentStatus);
        GamePrefs.adCount = 3;
        driver.tap("NEW GAME");
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
    }
}
