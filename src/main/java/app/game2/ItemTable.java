package app.game2;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ItemTable {

    /**
     * Holds one item entry: its type, its rolled values, grid size defaults and per-stage indices;
     * -1 marks an index or type as unset.
     */
    public static class Slot {
        public int typeId = -1;
        public int[] values;
        public int columns = 4;
        public int rows = 6;
        public int depth = 3;
        public int indexOne = -1;
        public int indexTwo = -1;
        public int indexThree = -1;
        public int indexFour = -1;
        public int indexFive = -1;
        public int spareJ = -1;
        public int spareK = -1;
        public boolean isDay = false;
        // How many element buttons the level shows
        public int elementCount = 5;

        // Stage 10 maps to the fixed index 5; unknown stages give -1.
        public int getIndex(int stage) {
            if (stage == 1) {
                return indexOne;
            }
            if (stage == 2) {
                return indexTwo;
            }
            if (stage == 3) {
                return indexThree;
            }
            if (stage == 4) {
                return indexFour;
            }
            if (stage == 5) {
                return indexFive;
            }
            return stage != 10 ? -1 : 5;
        }

        public int itemCount(int stage) {
            return getIndex(stage);
        }
    }

    public Slot[] slots = new Slot[512];
    public int[][][] intGridsA = new int[4][][];
    public int[][][] intGridsB = new int[4][][];
    public final HashMap<String, Integer> indexByName = new HashMap<>();

    // Fills the slot with distinct random values in [6, 6 + tier * 6).
    public void fillRandomValues(int index, Random rng) {
        Slot slot = slots[index];
        // The tier is the hundreds of the index. For index 250, tier is 2, so there are 3 values
        // drawn from [6, 18). For tier 0 the only value is always 6.
        int tier = index / 100;
        slot.values = new int[tier + 1];
        int slotVal = 0;
        while (slotVal < slots[index].values.length) {
            boolean valId = false;
            // Redraws until the value differs from all earlier ones. For tier 1 and above there
            // are 6 * tier choices for tier + 1 values, so enough distinct values always exist.
            while (!valId) {
                valId = true;
                slots[index].values[slotVal] = ((int) (rng.nextFloat() * (tier * 6))) + 6;
                for (int j = 0; j < slotVal; j++) {
                    if (slots[index].values[slotVal] == slots[index].values[j]) {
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
        for (Map.Entry<String, Integer> entry : indexByName.entrySet()) {
            if (entry.getValue().equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
