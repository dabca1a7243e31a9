/*
 * Defines the game's achievement kinds, each with its own list of count thresholds, and on
 * construction fills the inherited achievement map with one Achievement per kind, built from that
 * kind's thresholds.
 */
package app.game2;

import com.badlogic.gdx.utils.ObjectMap;

public class AchievementTracker extends app.game.AchievementTracker<AchievementTracker.AchievementType> {
	public final GameRoot core = GameRoot.Holder.instance;

	public enum AchievementType {
		GAMEBOOT(5, 10, 100),
		ADFREEBOUGHT(1),
		TITLE_CLICK(5, 20),
		GRAPHICSET_BOUGHT(1, 2, 3, 4, 5, 6, 7, 8, 9, 10),
		SHARESCREENSHOT(5, 10),
		SHAREAPP(5, 10);
		public final int[] thresholds;

		AchievementType(int... thresholds_) {
			thresholds = thresholds_;
		}
	}

	public AchievementTracker() {
		super(AchievementType.class);

		// The map is sized to the six kinds at load factor 0.8, so every kind gets exactly one
		// entry.
		achievementMap = new ObjectMap<AchievementType, Achievement>(
				AchievementType.values().length, 0.8f);
		for (int i = 0; i < AchievementType.values().length; i++) {
			AchievementType type = AchievementType.values()[i];
			achievementMap.put(type, new Achievement(type, type.thresholds));
		}
	}
}
