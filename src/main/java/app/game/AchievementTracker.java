/*
 * Tracks a progress count for every constant of an enum, each count held in an Achievement with a
 * list of integer thresholds. addProgress raises a count and marks each threshold it reaches in
 * unlockedStates. getScore counts reached thresholds over all keys, and serialize and
 * Achievement.load turn keys, counts and the thresholds flagged in progressFlags into text and
 * back. The constructor leaves achievementMap unassigned, so it has to be filled before any of
 * these methods run.
 */
package app.game;

import java.util.EnumSet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public abstract class AchievementTracker<T extends Enum<T>> {

    public final Class<T> enumType;
    /**
     * Holds every constant of the enum; EnumSet iterates in declaration order, so getScore and
     * serialize visit keys in that order.
     */
    public final EnumSet<T> keys;

    public ObjectMap<T, Achievement> achievementMap;

    public AchievementTracker(Class<T> enumType) {
        this.enumType = enumType;
        keys = EnumSet.allOf(enumType);
    }

    public class Achievement {

        /**
         * Both maps are keyed by threshold value, so a threshold listed twice keeps one map entry
         * while thresholds keeps both copies; OrderedMap keeps insertion order, so serialize
         * writes flags in threshold order.
         */
        public final OrderedMap<Integer, Boolean> unlockedStates;
        public final OrderedMap<Integer, Boolean> progressFlags;
        public final IntArray thresholds;

        public final Enum<T> key;

        public int progress;

        public Achievement(T key, int[] thresholds) {
            this.key = key;
            unlockedStates = new OrderedMap<Integer, Boolean>(thresholds.length);
            progressFlags = new OrderedMap<Integer, Boolean>(thresholds.length);
            this.thresholds = new IntArray(thresholds.length);
            progress = 0;
            for (int i = 0; i < thresholds.length; i++) {
                this.thresholds.add(thresholds[i]);
                unlockedStates.put(thresholds[i], false);
                progressFlags.put(thresholds[i], false);
            }
        }

        /**
         * Only ever sets flags to true, so progress that later falls below a threshold leaves it
         * unlocked. With thresholds 10 and 50 and progress 30, only 10 is marked.
         */
        public final void updateUnlocks() {
            for (int j = 0, count = thresholds.size; j < count; j++) {
                if (progress >= thresholds.get(j)) {
                    unlockedStates.put(thresholds.get(j), true);
                }
            }
        }

        // values: [name, progress, comma-separated reached thresholds]
        public static void load(AchievementTracker<?>.Achievement achievement, String[] values) {
            if (values.length > 1) {
                try {
                    achievement.progress = Integer.parseInt(values[1]);
                    if (values.length > 2) {
                        // split drops trailing empty strings, so the trailing comma that serialize
                        // writes adds no empty entry; values not in the threshold list are skipped
                        // by the null check below.
                        String[] reached = values[2].split(",");
                        for (int i = 0; i < reached.length; i++) {
                            int val = Integer.parseInt(reached[i]);
                            if (achievement.progressFlags.get(val) != null) {
                                achievement.progressFlags.put(val, true);
                            }
                        }
                    }
                    // Unlocks are recomputed from the loaded progress, not from the reached list.
                    achievement.updateUnlocks();
                } catch (Exception e) {
                    Gdx.app.error("::::",
                            "::::ERRORLOADINGACHIEVEMENTS2: "
                                    + values[0]);
                }
            }
        }
    }

    public void addProgress(T key, int progress) {
        Achievement achievement = achievementMap.get(key);
        if (achievement != null) {
            achievement.progress += progress;
            // Clamping keeps the count at 0 or more, so a negative amount larger than the count
            // stops at 0.
            achievement.progress = MathUtils.clamp(achievement.progress, 0, Integer.MAX_VALUE);
            achievement.updateUnlocks();
        }
    }

    public void increment(T key, int progress) {
        addProgress(key, progress);
    }

    // the achievement score: the number of thresholds reached over all achievements
    public int getScore() {
        int score = 0;
        for (T key : keys) {
            Achievement achievement = achievementMap.get(key);
            for (int j = 0; achievement != null && j < achievement.thresholds.size; j++) {
                if (achievement.progress >= achievement.thresholds.get(j)) {
                    score++;
                }
            }
        }
        return score;
    }

    public String serialize() {
        StringBuilder sb = new StringBuilder();
        for (T key : keys) {
            Achievement achievement = achievementMap.get(key);
            // Each entry is the key's string form, the progress and the flagged thresholds, joined
            // by colons: progress 30 with 10 flagged gives KEY:30:10, and the § separator follows.
            StringBuilder achievementSB = new StringBuilder(achievement.key
                    + ":"
                    + achievement.progress + ":");
            for (ObjectMap.Entry<Integer, Boolean> thr : achievement.progressFlags
                    .entries()) {
                if (thr.value) {
                    achievementSB.append(thr.key);
                    achievementSB.append(",");
                }
            }
            sb.append(achievementSB.toString());
            sb.append("§");
        }
        return sb.toString();
    }
}
