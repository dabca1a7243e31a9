/*
 * Highscore list with 1000 placeholder entries created up front, plus name cleaning for stored
 * names. Each entry keeps its score, its name and a display line that setEntry rebuilds. Entries
 * sort with the highest score first.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import strings.StringBuilders;

public final class HighscoreTable {
    public final GameCore core;
    public final Array<HighscoreEntry> entries;

    public HighscoreTable() {
        core = ((GameController)Gdx.app.getApplicationListener()).getServices();
        // Ordered array with an initial capacity of 1000, matching the number of placeholders.
        entries = new Array<>(true, 1000);

        // Preallocates 1000 placeholder entries named "---". Their score is 100 when the variant is
        // 6 and 1000 otherwise.
        for (int i = 0; i < 1000; i++) {
            this.entries.add(new HighscoreEntry((GameCore.variant == 6) ? 100 : 1000));
        }
    }

    /**
     * Strips separator characters and keeps at most 20 characters, e.g. "a:b#c" becomes "abc".
     */
    public static String sanitizeName(String name) {
        // For example, "<Bob>|§1" becomes "Bob1".
        String clean = name.replace(":", "").replace("#", "").replace("$", "").replace("§", "").replace("<", "").replace(">", "").replace("|", "").replace("\\", "");
        // The cut happens after cleaning, so a 25-character clean name keeps its first 20
        // characters; shorter names pass unchanged.
        return clean.substring(0, Math.min(clean.length(), 20));
    }

    // A saved name is read back as a clean name.
    public static String decodeName(String saved) {
        return sanitizeName(saved);
    }

    public static class HighscoreEntry implements Comparable {
        public int score;
        public String name;
        public String line;

        @Override
        public int compareTo(Object o) {
            // The comparison is reversed, so sorting puts higher priority first.
            return ((HighscoreEntry)o).score - this.score;
        }

        public final void setEntry(String label, int score) {
            this.name = label;
            this.score = score;
            // The text is rebuilt on every call, so it always matches the current label and
            // priority.
            line = StringBuilders.startWith(". ").append(this.name).append(" (").append(GameCore.formatNumber(this.score)).append(")\n").toString();
        }

        /**
         * For example, "1000:---" for a placeholder when the variant is not 6.
         */
        public String toString() {
            return this.score + ":" + this.name;
        }

        private HighscoreEntry(int score) {
            setEntry("---", score);
        }
    }

}
