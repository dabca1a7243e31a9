/*
 * Holds game settings in static fields and moves string values in and out of the Android
 * SharedPreferences that back a libGDX Preferences object. Reads strip 15 characters from each end
 * of the stored value and Base64-decode the rest, except on application type 2, where the stored
 * value is returned as is. Writes pass values through SaveEncoder.encode into a shared editor. The
 * constructor sets the ad manager's consent status, then resets the volume, option and session
 * statics, so creating an instance overwrites values loaded earlier. storage must be set to an
 * AndroidPreferences before any read or write.
 */
package app.game;

import android.content.SharedPreferences;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.ObjectMap;
import util.SaveEncoder;

public abstract class GamePrefs {
	public enum OptionKey {
		IMAGO,
		BACKGROUND;
	}
	
	public final GameCore game;
	public Preferences storage;
	public String prefsName;
	
	public boolean dirty;
	public static float musicVolume;
	public static float effectVolume;
	public static ObjectMap<OptionKey, Integer> options;
	public static int musicTrack;
	public static int sessionState;
	public static int pendingCount;
	public static int pendingLimit;
	public static int sessionCounter;
	public static int lastState;
	public static boolean loaded;
	public static int launchCount;
	public static String languageCode;
	public static String regionCode;
	public static String playerName;
	// counters and days kept under "counter", "daily", "abocheck" and "update"
	public static int adCount, trCount, bootCount, rvCount, dailyDay, subscriptionCheckDay;
	public static boolean rsEnabled;
	public static String updateInfo = "";
	
	/**
	 * Any failure gives an empty string: a missing key, a value too short to trim, or bad Base64.
	 * For example, a 40-character value keeps characters 15 to 24 and decodes those 10, while a
	 * value under 30 characters throws inside the try.
	 */
	public final String readSetting(String key) {
		SharedPreferences prefs = ((AndroidPreferences) storage).sharedPrefs;
		String value = prefs.getString(key, "");
		if (Gdx.app.getType() == 2) {
			return value;
		} else if (!value.isEmpty()) {
			try {
				value = Base64Coder.decodeString(value.substring(15, value.length() - 15));
				return value;
			} catch (Exception e) {
				return "";
			}
		} else {
			return "";
		}
	}
	
	public final String read(String key) {
		return readSetting(key);
	}
	
	public final void writeSetting(String key, String value) {
		Preferences storageInstance = storage;
		// The value is stored as transformed by SaveEncoder.encode. The editor is created lazily and reused,
		// and nothing here commits it.
		value = SaveEncoder.encode(value);
		AndroidPreferences prefsStorage = (AndroidPreferences) storageInstance;
		if (prefsStorage.editor == null) {
			prefsStorage.editor = prefsStorage.sharedPrefs.edit();
		}
		prefsStorage.editor.putString(key, value);
	}
	
	/**
	 * The statics are shared by every instance, so each construction resets them for the whole
	 * game.
	 */
	public GamePrefs() {
		game = ((GameController) Gdx.app.getApplicationListener()).getServices();
		musicVolume = 0.5f;
		effectVolume = 0.9f;
		GameCore core = game;
		AdManager manager = core.adManager;
		// manager.game has to be set here because the EU check below reads countryInfo through it.
		manager.game = ((GameController) Gdx.app.getApplicationListener()).getServices();
		// Later checks override earlier ones: 2 by default, 1 in the EU, and 3 for variant 6 or
		// platform code 6 even inside the EU.
		AdManager.consentStatus = 2;
		if (manager.game.countryInfo.isInEu()) {
			AdManager.consentStatus = 1;
		}
		if (GameCore.variant == 6) {
			AdManager.consentStatus = 3;
		}
		if (Gdx.app.getType() == 6) {
			AdManager.consentStatus = 3;
		}
		manager.refreshState();
		// Both options start at 0 in a fresh map, so options loaded before this constructor runs
		// are lost.
		options = new ObjectMap<OptionKey, Integer>(2, 0.8f);
		options.put(OptionKey.IMAGO, Integer.valueOf(0));
		options.put(OptionKey.BACKGROUND, Integer.valueOf(0));
		musicTrack = 1;
		sessionState = 0;
		pendingCount = 0;
		pendingLimit = 0;
		sessionCounter = 0;
		lastState = 0;
		loaded = false;
		launchCount = 0;
		languageCode = "";
		regionCode = "";
		playerName = "";
		dirty = false;
	}
}
