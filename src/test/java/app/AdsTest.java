package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.game.AdHolder;
import app.game.AdRotator;
import app.game.BaseScene.SceneType;
import app.game.GamePrefs;
import app.game.MenuScene;
import app.game.OptionsScene;
import app.game2.GameScene2;

/** The ads with the stand-in answering no fill: the banner request, the house ads and the interstitial step. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static String npa(Driver driver) {
        b2.j_2 banner = ((AdHolder) driver.core().viewport).adLayer.adView;
        return banner.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
    }

    // from the start menu through the options to the consent choice
    static MenuScene openConsent(Driver driver) {
        assertTrue(driver.tap(driver.core().getLocalizedText("menu_options")));
        driver.run(2000);
        driver.touch(540, 1400, 540, 600); // the consent row is at the bottom of the list
        driver.run(2000);
        StoreTest.tap(driver, ((OptionsScene) driver.scene()).consentButton.button);
        driver.run(2000);
        return (MenuScene) driver.scene();
    }

    @Test
    public void theBannerRequestAsksForNonPersonalisedAdsUnlessConsentIsGiven() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Driver driver = new Driver();
            driver.run(5000);
            assertEquals("1", npa(driver)); // no choice made yet

            StoreTest.tap(driver, openConsent(driver).stylesPanel.D0(1)); // non-personalised
            driver.run(2000);
            assertEquals("1", npa(driver));

            MenuScene consent = openConsent(driver);
            assertEquals("1", npa(driver));
            StoreTest.tap(driver, consent.gamePanel.D0(1)); // personalised
            driver.run(2000);
            assertEquals("0", npa(driver));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theInterstitialStepComesOnTheFourthStartAndEverySecondAfter() {
        Driver driver = new Driver();
        driver.run(5000);
        GamePrefs.adCount = 0; // a first run
        StringBuilder steps = new StringBuilder();
        for (int start = 1; start <= 7; start++) {
            int loads = k2.a_2.getRequestCount();
            assertTrue(driver.tap("NEW GAME"));
            driver.run(3000);
            assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType); // no fill: the game follows
            steps.append(k2.a_2.getRequestCount() > loads ? 'A' : '-');
            assertTrue(driver.tap(driver.core().getLocalizedText("menu_menu")));
            driver.run(2000);
        }
        assertEquals("---A-A-", steps.toString());
    }

    @Test
    public void houseAdsShowAndTurnWhileTheBannerHasNoFill() {
        Driver driver = new Driver();
        driver.run(5000);
        assertTrue(driver.tap("NEW GAME"));
        driver.run(3000);
        AdRotator houseAds = ((GameScene2) driver.scene()).ads;
        assertNotNull(houseAds.adView);
        int shown = houseAds.index;
        driver.run(21000);
        assertNotEquals(shown, houseAds.index);
        assertFalse(((AdHolder) driver.core().viewport).adLayer.visible);
    }
}
