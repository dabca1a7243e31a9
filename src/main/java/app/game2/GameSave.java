/*
 * Persists game state as preferences named "ap". save() does nothing and returns false until
 * loaded is set. Otherwise it writes highscores, language, owned products, consent, counters,
 * achievements, the saved board, tutorial, last level and an options string. It then applies the
 * pending Android preferences editor once at the end. lastLevel and elementMarker are static, so
 * they are shared by every instance, and each construction resets them.
 */
package app.game2;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import util.SaveEncoder;

import app.game.AdManager;
import app.game.ConstantMapper;
import app.game.GamePrefs;
import app.game.HighscoreTable;
import app.game.PurchaseManager;

public class GameSave extends GamePrefs {

   public static int elementMarker;
   public static int lastLevel;
   public String savedBoard;
   public String savedTutorial;

   public GameSave() {
      this.prefsName = "ap";
      lastLevel = 0;
      // Each new GameSave resets the shared statics, so lastLevel goes back to 0 and elementMarker
      // back to 2 for all users of the class.
      elementMarker = 2;
      this.savedBoard = "";
      this.savedTutorial = "";
   }

   public boolean save() {
      boolean saved;
      // Without a loaded state nothing is written, so defaults are never saved over stored data.
      if(!this.loaded) {
         saved = false;
      } else {
         HighscoreTable highscores = this.game.highscores;
         // The highscore string goes to the storage of the save held by the table's core, which
         // may be a different object from this.
         GameSave owner = (GameSave)((GameRoot)highscores.core).save;
         Array entries = highscores.entries;
         String joined;
         // Entries are joined with "#", so [a, b, c] becomes "a#b#c" and an empty table stores "".
         if(entries.size == 0) {
            joined = "";
         } else {
            Object[] items = entries.items;
            com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(32);
            builder.append(items[0]);
            for(int i = 1; i < entries.size; ++i) {
               builder.append("#");
               builder.append(items[i]);
            }
            joined = builder.toString();
         }

         Preferences storage = owner.storage;
         String encoded = SaveEncoder.encode(joined);
         AndroidPreferences androidStorage = (AndroidPreferences)storage;
         // The editor is opened lazily and kept on the preferences object, so later writes reuse
         // the same pending edit.
         if(androidStorage.editor == null) {
            androidStorage.editor = androidStorage.sharedPrefs.edit();
         }
         androidStorage.editor.putString("highscores", encoded);
         this.writeSetting("language", this.game.countryInfo.languageCode + "§" + this.game.countryInfo.countryCode);
         PurchaseManager purchases = this.game.purchaseManager;
         StringBuilder ownedItems = new StringBuilder();
         ObjectMap.Entries iterator = purchases.owned.entries();
         while(iterator.hasNext()) {
            ObjectMap.Entry entry = (ObjectMap.Entry)iterator.next();
            // Only products mapped to true are kept, and each is followed by "§", so two owned
            // products give "A§B§".
            if((Boolean)entry.value) {
               ownedItems.append(((PurchaseManager.Product)entry.key).toString());
               ownedItems.append("§");
            }
         }
         this.writeSetting("nice", ownedItems.toString());
         this.writeSetting("consent", ConstantMapper.consentLabel(AdManager.consentStatus));
         this.writeSetting("update", GamePrefs.updateInfo);
         this.writeSetting("daily", "" + GamePrefs.dailyDay);
         this.writeSetting("abocheck", "" + GamePrefs.subscriptionCheckDay);
         // The counters share one key as name=value pairs split by "§", for example
         // "ad=3§tr=1§bo=5§rv=0§rs=true".
         this.writeSetting("counter", "ad=" + GamePrefs.adCount + "§" + "tr=" + GamePrefs.trCount + "§" + "bo=" + GamePrefs.bootCount + "§" + "rv=" + GamePrefs.rvCount + "§" + "rs=" + GamePrefs.rsEnabled);
         this.writeSetting("crowns", ((AchievementTracker)((GameRoot)this.game).achievements).serialize());
         saved = true;
      }

      if(!saved) {
         return false;
      } else {
         this.writeSetting("playfield", this.savedBoard);
         this.writeSetting("tutorial", this.savedTutorial);
         String level = "" + lastLevel;
         this.writeSetting("lastlevel", level);
         String style = "style=" + String.valueOf((Object)GamePrefs.options.get(GamePrefs.OptionKey.IMAGO));
         String withPlayer = style + "§" + "playername=" + GamePrefs.playerName;
         String withMusic = withPlayer + "§" + "musicvolume=" + GamePrefs.musicVolume;
         String withEffect = withMusic + "§" + "effectvolume=" + GamePrefs.effectVolume;
         // The element marker is stored by its name, not by its number.
         String options = withEffect + "§" + "elementmarker=" + ElementMarks.nameOf(elementMarker);
         this.writeSetting("opt", options);
         AndroidPreferences prefs = (AndroidPreferences)this.storage;
         SharedPreferences.Editor editor = prefs.editor;
         // The edit is applied once and the field is cleared, so the next save opens a fresh
         // editor instead of re-applying this one.
         if(editor != null) {
            editor.apply();
            prefs.editor = null;
         }
         return true;
      }
   }
}
