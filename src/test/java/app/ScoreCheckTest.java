/*
 * Exercises the score screen that follows a game and the highscore lists against a local
 * ScoreServer, which each test starts and stops in finally. endGame forces the game-over path and
 * returns the ScoreScene once its state is neither 1 nor 3. enterName goes through the native
 * AlertDialog, and panel reads the Android text panel where lists are rendered. Tests that need a
 * hanging request point ScoreServer.PROPERTY at a loopback ServerSocket that never replies, then
 * clear the property.
 */
package app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.BaseScene.SceneType;
import app.game.GameCore;
import app.game.HighscoreTable;
import app.game.ScoreScene;
import app.game.TextPanel;
import app.game2.PlayScene;
import scoreserver.ScoreServer;

/** The score check after a game and the highscore lists. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCheckTest {
    /** Starts a new game from the start menu and ends it with the score (the game-over state set directly). */
    static ScoreScene endGame(Driver d, int score) {
        d.run(5000);
        PlayScene game = d.newGame(0);
        // The tap dismisses the hint so it does not cover the game; forcing the state and calling
        // goBack then sends the game to the score scene with the chosen score.
        d.tap("OK"); // the first tutorial hint
        game.state = 2;
        game.scoreDisplay.score = score;
        game.goBack();
        assertTrue(d.runUntil(() -> d.scene() instanceof ScoreScene
                && ((ScoreScene) d.scene()).state != 1 && ((ScoreScene) d.scene()).state != 3));
        return (ScoreScene) d.scene();
    }

    /** Types the name into the native name dialog that "Change name" opens. */
    static void enterName(Driver d, String name) {
        assertTrue(d.tap("Change name"));
        AlertDialog dialog = Screen.dialog();
        // The name goes straight into the dialog's EditText and the positive button confirms it;
        // the 500 ms run lets the game take the new name.
        Screen.field(dialog).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        d.run(500);
    }

    static String panel(Driver d) {
        return ((TextPanel) d.core().textPanel).textView.getText().toString();
    }

    /** Posts a score to the server stand-in as the game does. */
    static void post(ScoreServer server, String name, int score, String country) throws IOException {
        // Form-encoded POST to set_score.php: a is the score, b is GameCore.md5 of the score
        // followed by "et", d is the name and l is the country code. The reply body must be
        // exactly "ok".
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/set_score.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("a=" + score + "&b=" + GameCore.md5(score + "et") + "&d=" + name + "&l=" + country).getBytes(UTF_8));
        }
        assertEquals("ok", new String(c.getInputStream().readAllBytes(), UTF_8));
    }

    @Test
    public void endedGameIsSavedLocallyAndOnlineAndListed() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        try {
            Driver d = new Driver();
            ScoreScene scene = endGame(d, 1500);
            String ranks = scene.infoLabel.textNode.text.toString();
            // The online table is empty and the local one holds only default entries below 1000,
            // so 1500 ranks first in both lists.
            assertTrue(ranks, ranks.contains("On this device: 1\n") && ranks.contains("Worldwide: 1\n"));

            enterName(d, "Tester");
            assertTrue(d.tap("Save"));
            // The test waits for state 5 before comparing the local table's first entry and the
            // server's first entry with the saved name and score.
            assertTrue(d.runUntil(() -> scene.state == 5));
            HighscoreTable.HighscoreEntry best = d.core().highscores.entries.get(0);
            assertEquals("Tester", best.name);
            assertEquals(1500, best.score);
            assertEquals("Tester", server.scores().get(0).name);
            assertEquals(1500, server.scores().get(0).score);

            assertTrue(d.tap("Highscores"));
            d.run(2000);
            // The local list writes scores with a thousands dot (1.500) and keeps the default
            // "---" entries under the new one, while the world list shows the plain 1500.
            assertTrue(panel(d).startsWith("\n1. Tester (1.500)\n2. --- (1.000)\n"));
            assertTrue(d.tap("World"));
            assertTrue(d.runUntil(() -> panel(d).equals("\n1. Tester (1500)\n\n")));
            assertTrue(d.tap("Country"));
            // The country tab first waits for its title with the range 1-1000, then must list the
            // same single entry.
            assertTrue(d.runUntil(() -> d.show().contains("\"UNITED STATES 1-1000\"")));
            assertEquals("\n1. Tester (1500)\n\n", panel(d));

            // the table is saved under "highscores" and restored at the next start
            Driver again = d.restart();
            // The new Driver reads the same stored preferences, so entry 0 of the reloaded table
            // prints as score:name.
            assertEquals("1500:Tester", again.core().highscores.entries.get(0).toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void refusedNameBringsTheNameErrorAndIsNotPosted() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        try {
            Driver d = new Driver();
            ScoreScene scene = endGame(d, 2000);
            // a separator character is refused in the game
            enterName(d, "Bad#Name");
            assertTrue(d.show().contains("This name cannot be used. Please choose another one."));
            assertTrue(d.tap("OK"));
            assertEquals("2.000\nBadName", panel(d));

            // "noname" is refused by the server: the score stays local, the name error shows again
            enterName(d, "noname");
            assertTrue(d.tap("Save"));
            assertTrue(d.runUntil(() -> scene.changeNameButton.visible)); // "Change name" is back after the answer
            d.run(1000);
            assertTrue(d.show().contains("This name cannot be used. Please choose another one."));
            assertTrue(server.scores().isEmpty());
            assertEquals("2000:noname", d.core().highscores.entries.get(0).toString());
            assertTrue(d.tap("OK"));
            assertTrue(d.tap("Change name"));
            assertNotNull(Screen.dialog());
            assertEquals(SceneType.SCENE_CHECKSCORES, scene.sceneType);
        } finally {
            server.stop();
        }
    }

    @Test
    public void leavingWhileTheScoreIsSavedShowsNoError() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        // the save goes to a server that takes the request and never answers
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Driver d = new Driver();
            ScoreScene scene = endGame(d, 1500);
            enterName(d, "Tester");
            // The property is set only after endGame, so the earlier rank requests still went to
            // the running server and only the save goes to the silent socket.
            System.setProperty(ScoreServer.PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            assertTrue(d.tap("Save"));
            d.run(500);
            assertTrue(d.tap("Menu"));
            d.run(1000);
            assertEquals(SceneType.SCENE_MENU, d.scene().sceneType);
            assertFalse(scene.infoLabel.textNode.text.toString().contains("cannot be reached"));
        } finally {
            // Cleared so that later tests are not pointed at the closed socket.
            System.clearProperty(ScoreServer.PROPERTY);
            server.stop();
        }
    }

    @Test
    public void scoreUnder1000AsksTheServerNothing() {
        // no server runs: a request would end in the "cannot be reached" error
        Driver d = new Driver();
        ScoreScene scene = endGame(d, 999);
        d.run(1000);
        // A null request and a localPosition of -1 show that a score of 999 produced neither a
        // server request nor a local place.
        assertNull(scene.request);
        assertEquals(-1, scene.localPosition);
        assertFalse(d.show().contains("cannot be reached"));
        assertTrue(d.tap("New game"));
        d.run(3000);
        assertEquals(SceneType.SCENE_GAME, d.scene().sceneType);
    }

    @Test
    public void worldListPagesByThousandAndKeepsItsPages() throws Exception {
        ScoreServer server = new ScoreServer();
        server.start();
        try {
            // 1001 scores from 5000 down to 4000 fill the first world page and put exactly one
            // entry on the second page: P1000 at rank 1001.
            for (int i = 0; i <= 1000; i++) post(server, "P" + i, 5000 - i, "USA");
            Driver d = new Driver();
            d.run(5000);
            assertTrue(d.tap("HIGHSCORES"));
            d.run(2000);
            assertTrue(d.tap("World"));
            assertTrue(d.runUntil(() -> panel(d).startsWith("\n1. P0 (5000)\n")));
            // The paging buttons are labels whose three-line text must match as one whole string.
            assertTrue(d.tap("1001\n>>\n2000"));
            assertEquals("\n1001. P1000 (4000)\n\n", panel(d));
            assertTrue(d.show().contains("\"WORLD 1001-2000\""));
            assertTrue(d.tap("1\n<<\n1000"));
            assertTrue(panel(d).startsWith("\n1. P0 (5000)\n"));

            // fetched pages are kept: with the server gone the list still shows
            server.stop();
            assertTrue(d.tap("Local"));
            assertTrue(d.tap("World"));
            d.run(1000);
            assertTrue(panel(d).startsWith("\n1. P0 (5000)\n"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void leavingTheHighscoresCancelsTheirRequest() throws Exception {
        // a server that takes the request and never answers
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty(ScoreServer.PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            Driver d = new Driver();
            d.run(5000);
            assertTrue(d.tap("HIGHSCORES"));
            d.run(2000);
            assertTrue(d.tap("World"));
            assertTrue(d.tap("Menu"));
            silent.close();
            // a request left running would now fail and show its error over the menu
            long end = System.currentTimeMillis() + 1500;
            // The condition is only a wall-clock deadline, so runUntil just keeps the app running
            // for about 1.5 seconds, long enough for the closed socket to fail a pending request.
            d.runUntil(() -> System.currentTimeMillis() > end);
            assertEquals(SceneType.SCENE_MENU, d.scene().sceneType);
            assertEquals(View.GONE, ((TextPanel) d.core().textPanel).scrollView.getVisibility());
        } finally {
            System.clearProperty(ScoreServer.PROPERTY);
        }
    }
}
