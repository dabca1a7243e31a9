/*
 * Robolectric tests of the credits screen (rating and sharing intents, the share achievement and
 * its restore after a restart) and of upper-casing for fonts without lower-case glyphs.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game2.AchievementTracker;
import app.game2.AchievementTracker.AchievementType;
import app.game2.GameResources;

/** Credits, achievements and texts. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest {
    /**
     * Starts the app, waits five seconds of loading, then opens the credits through the "Info"
     * button.
     */
    static Driver openCredits() {
        Driver d = new Driver();
        d.run(5000);
        assertTrue(d.tap("Info"));
        d.run(2000);
        return d;
    }

    @Test
    public void rateOpensTheStorePage() {
        Driver d = openCredits();
        assertTrue(d.tap("Rate"));
        // Robolectric records the started activity instead of launching it.
        Intent intent = shadowOf(d.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=app.game2", intent.getDataString());
    }

    @Test
    public void sharingUnlocksTheShareCrownAtFiveAndItIsRestored() {
        Driver d = openCredits();
        AchievementTracker.Achievement share = ((AchievementTracker) d.core().achievements).achievementMap.get(AchievementType.SHAREAPP);
        // Four shares leave the tier at 5 locked; the fifth unlocks it.
        for (int i = 0; i < 4; i++) assertTrue(d.tap("Share"));
        assertFalse(share.unlockedStates.get(5));
        assertTrue(d.tap("Share"));
        assertTrue(share.unlockedStates.get(5));
        // The tier at 10 stays locked with only five shares.
        assertFalse(share.unlockedStates.get(10));
        Intent chooser = shadowOf(d.activity).getNextStartedActivity();
        // Sharing goes through a chooser, so the real send intent is its EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=app.game2", sent.getStringExtra(Intent.EXTRA_TEXT));

        // saved under "crowns" when the app stops, restored at the next start
        Driver again = d.restart();
        AchievementTracker.Achievement restored = ((AchievementTracker) again.core().achievements).achievementMap.get(AchievementType.SHAREAPP);
        // Progress comes back as 5, not just the unlocked flag.
        assertEquals(5, restored.progress);
        assertTrue(restored.unlockedStates.get(5));
    }

    @Test
    public void applyCaseUpperCasesTextsTheFontLacksAGlyphFor() {
        Driver d = new Driver();
        d.run(5000);
        GameResources renderer = (GameResources) d.core().resources;
        // the bold font has capitals only; the normal font has every letter used here
        assertEquals("COUNTRY", d.core().applyCase("Country", renderer.fontStyle));
        // Java's upper-casing turns ß into SS, so the result grows by one character.
        assertEquals("STRASSE", d.core().applyCase("Straße", renderer.fontStyle));
        // The normal font has the glyphs, so the text is returned unchanged.
        assertEquals("Country", d.core().applyCase("Country", renderer.font));
    }
}
