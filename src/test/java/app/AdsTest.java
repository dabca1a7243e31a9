/*
 * Robolectric tests driving the app through Driver: one checks which game starts load an
 * interstitial, the other that house ads rotate while the banner gets no fill.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.AdHolder;
import app.game.PromoBanner;
import app.game.BaseScene.SceneType;
import app.game.GamePrefs;
import app.game2.PlayScene;

/** The ads with the stand-in answering no fill: the house ads and the interstitial step (the npa extra: ConsentTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void theInterstitialStepComesOnTheFourthStartAndEverySecondAfter() {
        Driver driver = new Driver();
        driver.run(5000);
        // adCount is static state, so it is reset before counting starts.
        GamePrefs.adCount = 0; // a first run
        StringBuilder steps = new StringBuilder();
        for (int start = 1; start <= 7; start++) {
            // Request counts are compared before and after each start; a rise marks that start
            // 'A'.
            int loads = InterstitialAd.getRequestCount();
            assertTrue(driver.tap("NEW GAME"));
            driver.run(3000);
            assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType); // no fill: the game follows
            steps.append(InterstitialAd.getRequestCount() > loads ? 'A' : '-');
            // Returns to the menu through the localized button so the next start begins from the
            // same scene.
            assertTrue(driver.tap(driver.core().getLocalizedText("menu_menu")));
            driver.run(2000);
        }
        // Starts 4 and 6 load an ad: with adCount starting at 0, seven starts give "---A-A-".
        assertEquals("---A-A-", steps.toString());
    }

    @Test
    public void houseAdsShowAndTurnWhileTheBannerHasNoFill() {
        Driver driver = new Driver();
        driver.run(5000);
        assertTrue(driver.tap("NEW GAME"));
        driver.run(3000);
        PromoBanner houseAds = ((PlayScene) driver.scene()).ads;
        assertNotNull(houseAds.image);
        int shown = houseAds.index;
        // Advances 21 seconds of game time, long enough for the house ad index to change.
        driver.run(21000);
        assertNotEquals(shown, houseAds.index);
        // With no fill the banner never becomes visible.
        assertFalse(((AdHolder) driver.core().ads).banner.visible);
    }
}
