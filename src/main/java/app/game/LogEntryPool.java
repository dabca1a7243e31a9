package app.game;

import com.badlogic.gdx.utils.Array;
import strings.StringBuilders;
import com.badlogic.gdx.Gdx;

public final class LogEntryPool {
    public final GameCore assets;
    public final Array<LogEntry> entryPool;

    public LogEntryPool() {
        assets = ((GameController)Gdx.app.getApplicationListener()).getServices();
        entryPool = new Array<>(true, 1000);

        // Preallocates 1000 placeholder entries named "---". Their score is 100 when language is 6
        // and 1000 otherwise.
        for (int i = 0; i < 1000; i++) {
            this.entryPool.e(new LogEntry((GameCore.language == 6) ? 100 : 1000));
        }
    }

    /**
     * Strips separator characters and keeps at most 20 characters, e.g. "a:b#c" becomes "abc".
     */
    public static String sanitizeName(String name) {
        String clean = name.replace(":", "").replace("#", "").replace("$", "").replace("§", "").replace("<", "").replace(">", "").replace("|", "").replace("\\", "");
        return clean.substring(0, Math.min(clean.length(), 20));
    }

    // A saved name is read back as a clean name.
    public static String decodeName(String saved) {
        return sanitizeName(saved);
    }

    public static class LogEntry implements Comparable {
        public int priority;
        public String label;
        public String text;

        @Override
        public int compareTo(Object o) {
            // The comparison is reversed, so sorting puts higher priority first.
            return ((LogEntry)o).priority - this.priority;
        }

        public final void setEntry(String label, int score) {
            this.label = label;
            this.priority = score;
            // The text is rebuilt on every call, so it always matches the current label and
            // priority.
            text = StringBuilders.startWith(". ").append(this.label).append(" (").append(GameCore.formatNumber(this.priority)).append(")\n").toString();
        }

        public String toString() {
            return this.priority + ":" + this.label;
        }

        private LogEntry(int score) {
            setEntry("---", score);
        }
    }

}
