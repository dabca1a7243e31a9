/*
 * Checks the raw list pages that HighscoreScene caches per scope after scores are posted with
 * ScoreCheckTest.post. It also checks that a promo code typed in the options brings the
 * invalid-code message.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.HighscoreScene;
import app.game.HighscoreScene.Scope;
import app.game.OptionsScene;
import scoreserver.ScoreServer;

/** The score requests go to the score server stand-in that the "score.server" setting names. */
@RunWith(RobolectricTestRunner.class)
public class ScoreListTest {
    @Test
    public void postedScoresComeBackInTheListPagesHighscoreSceneParses() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        try {
            ScoreCheckTest.post(server, "Anna", 4321, "USA");
            ScoreCheckTest.post(server, "Bernd", 5000, "DEU");
            Driver d = new Driver();
            d.run(5000);
            assertTrue(d.tap("HIGHSCORES"));
            d.run(2000);
            HighscoreScene scene = (HighscoreScene) d.scene();
            assertTrue(d.tap("World"));
            // World and Country each fill their own cachedPages entry. The country page holds only
            // Anna, posted with USA, and the USA entry in titles reads UNITED STATES.
            assertTrue(d.runUntil(() -> scene.cachedPages.get(Scope.GLOBAL).size > 0));
            assertEquals("\n1. Bernd (5000)\n2. Anna (4321)\n\n", scene.cachedPages.get(Scope.GLOBAL).get(0));
            assertTrue(d.tap("Country"));
            assertTrue(d.runUntil(() -> scene.cachedPages.get(Scope.COUNTRY).size > 0));
            assertEquals("\n1. Anna (4321)\n\n", scene.cachedPages.get(Scope.COUNTRY).get(0));
            assertEquals("UNITED STATES", scene.titles.get(Scope.COUNTRY));
        } finally {
            server.stop();
        }
    }

    @Test
    public void promoCodeEnteredInTheOptionsIsInvalid() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        try {
            Driver d = new Driver();
            d.run(5000);
            assertTrue(d.tap("Options"));
            d.run(2000);
            // a tap on the code row's icon focuses the field; then the code and enter on the keyboard
            d.tap(((OptionsScene) d.scene()).codeButton.button);
            // X, Y and 1 type the code and Enter submits it; runUntil then polls until the message
            // appears on a drawn stage.
            for (int key : new int[] {KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_Y, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_ENTER}) {
                d.key(key);
            }
            assertTrue(d.runUntil(() -> d.show().contains("\"This code is not valid.\"")));
        } finally {
            server.stop();
        }
    }
}
