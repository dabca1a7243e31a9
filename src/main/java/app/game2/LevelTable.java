/*
 * Stores the per-level settings the play scene reads: 512 Level records indexed by level number,
 * plus a map from step and feature names to level indices. PlayScene takes columns, rows, per-kind
 * counts, fusion size, unlock level and the day flag from the current record. It compares its
 * level against map entries to unlock features and tutorial messages. fillRandomBlocks regenerates
 * one record's block cells from a caller's Random, and nameOf searches the map backwards from a
 * level index to a name.
 */
package app.game2;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LevelTable {

    /**
     * Holds one level entry: its index, its block cells, grid size values and per-element counts;
     * -1 marks a count or level as unset.
     */
    public static class Level {
        public int index = -1;
        public int[] blockCells;
        public int columns = 4;
        public int rows = 6;
        public int fusionSize = 3;
        public int landAnimals = -1;
        public int airAnimals = -1;
        public int waterAnimals = -1;
        public int fireAnimals = -1;
        public int earthAnimals = -1;
        public int unlockLevel = -1;
        public int spareK = -1;
        public boolean isDay = false;
        // How many element buttons the level shows
        public int elementCount = 5;

        // Stage 10 maps to the fixed index 5; unknown stages give -1.
        public int animalCount(int stage) {
            if (stage == 1) {
                return landAnimals;
            }
            if (stage == 2) {
                return airAnimals;
            }
            if (stage == 3) {
                return waterAnimals;
            }
            if (stage == 4) {
                return fireAnimals;
            }
            if (stage == 5) {
                return earthAnimals;
            }
            return stage != 10 ? -1 : 5;
        }

        /**
         * Same lookup as animalCount, under a second name.
         */
        public int itemCount(int stage) {
            return animalCount(stage);
        }
    }

    /**
     * Indices run 0 to 511, the same bound PlayScene caps its level at. Slots are null until
     * filled, and every slot PlayScene reads must hold a Level.
     */
    public Level[] levels = new Level[512];
    public int[][][] shapeMasks = new int[4][][];
    public int[][][] shapeBounds = new int[4][][];
    /**
     * Maps a name to a level index, and several names may share one level. Lookups use get, so a
     * name that is not in the map yields null.
     */
    public final HashMap<String, Integer> levelByName = new HashMap<>();

    // Fills the slot with distinct random values in [6, 6 + tier * 6).
    public void fillRandomBlocks(int index, Random rng) {
        // The slot must already hold a Level; only its blockCells array is replaced.
        Level slot = levels[index];
        // The tier is the hundreds of the index. For index 250, tier is 2, so there are 3 values
        // drawn from [6, 18). For tier 0 the only value is always 6.
        int tier = index / 100;
        slot.blockCells = new int[tier + 1];
        int slotVal = 0;
        while (slotVal < levels[index].blockCells.length) {
            boolean valId = false;
            // Redraws until the value differs from all earlier ones. For tier 1 and above there
            // are 6 * tier choices for tier + 1 values, so enough distinct values always exist.
            while (!valId) {
                valId = true;
                // nextFloat lies in [0, 1), so the cast floors to 0 .. tier * 6 - 1 before the
                // shift by 6.
                levels[index].blockCells[slotVal] = ((int) (rng.nextFloat() * (tier * 6))) + 6;
                for (int j = 0; j < slotVal; j++) {
                    if (levels[index].blockCells[slotVal] == levels[index].blockCells[j]) {
                        valId = false;
                    }
                }
            }
            slotVal++;
        }
    }

    /**
     * Linear scan over the map. If several names share the id, which name comes back depends on
     * HashMap iteration order. Returns null when no name matches.
     */
    public String nameOf(Integer id) {
        for (Map.Entry<String, Integer> entry : levelByName.entrySet()) {
            if (entry.getValue().equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
