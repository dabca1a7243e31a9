package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

public abstract class MusicPlayer {
   public final GameCore game;
   public IntMap<Sound> sounds;
   public final ObjectMap<Integer, String> trackPaths;
   public final ObjectMap<Integer, Music> loadedTracks;
   public ObjectMap<String, String> soundPaths;
   public IntMap<String> soundNames;

   // A missing track file falls back to track 1 and loads nothing, so no music plays; the
   // player's music volume is kept.
   public final void loadTrack(int trackId) {
      String path = this.trackPaths.get(trackId);
      // Existing files are handed to load() only while D(path) is false; fetchTrack reads the
      // track only once D(path) is true.
      if (path == null || !Gdx.files.internal(path).exists()) {
         GamePrefs.musicTrack = 1;
      } else if (!this.game.resources.assets.isLoaded(path)) {
         this.game.resources.loadAssetOfType(path, Music.class);
      }

   }

   public MusicPlayer(GameCore game) {
      this.game = game;
      this.trackPaths = new ObjectMap<>(3, 0.8F);
      this.loadedTracks = new ObjectMap<>(3, 0.8F);
   }

   // The .ogg file is preferred for application types 1 and 2; otherwise the .mp3 one is used.
   public final String getTrackPath(int trackNo) {
      if (Gdx.app.getType() == 2 || Gdx.app.getType() == 1) {
         String ogg = "sfx/music/music" + trackNo + ".ogg";
         if (Gdx.files.internal(ogg).exists()) {
            return ogg;
         }
      }

      String mp3 = "sfx/music/music" + trackNo + ".mp3";
      // Gives an empty string when neither the .ogg nor the .mp3 file exists.
      return Gdx.files.internal(mp3).exists() ? mp3 : "";
   }

   public final void fetchTrack(int trackId) {
      // Does nothing for an id with no stored path or once the renderer is disposed. A cached track
      // is never replaced.
      if (this.trackPaths.containsKey(trackId) && !this.game.resources.disposed) {
         String path = this.trackPaths.get(trackId);
         if (this.game.resources.assets.isLoaded(path) && this.loadedTracks.get(trackId) == null) {
            this.loadedTracks.put(trackId, this.game.resources.assets.get(path, Music.class));
         }
      }

   }

   public void loadSounds() {
      if (GamePrefs.effectVolume > 0.0F) {
         // The map is sized to soundNames and built only while effectVolume is above zero. Otherwise
         // sounds keeps its old value, and emitSound does nothing while it is null.
         this.sounds = new IntMap<>(this.soundNames.size, 0.8F);
         IntMap.Entries entries = (IntMap.Entries) this.soundNames.iterator();

         while(entries.hasNext()) {
            IntMap.Entry<String> soundName = (IntMap.Entry<String>)entries.next();
            // Each entry's key is the key, and its value selects the asset path through soundPaths.
            this.sounds.put(soundName.key, this.game.resources.assets.get(this.soundPaths.get(soundName.value), Sound.class));
         }
      }

   }

   public final void playCurrentTrack() {
      int trackId = GamePrefs.musicTrack;
      // Only the track for the current musicTrack plays. It is configured with setLooping(true) and the
      // music volume before play() is called.
      if (GamePrefs.musicVolume > 0.0F && this.loadedTracks.containsKey(trackId) && this.loadedTracks.get(trackId) != null) {
         ((Music)this.loadedTracks.get(trackId)).setLooping(true);
         ((Music)this.loadedTracks.get(trackId)).setVolume(GamePrefs.musicVolume);
         ((Music)this.loadedTracks.get(trackId)).play();
      }

   }

   public final void fetchCurrentTrack() {
      if (GamePrefs.musicVolume > 0.0F && this.loadedTracks.get(GamePrefs.musicTrack) == null) {
         this.fetchTrack(GamePrefs.musicTrack);
      }

   }

   /**
    * Every entry except trackIdToKeep is stopped, released with a() and set to null. The key
    * stays, so fetchTrack can reload it later.
    */
   public final void releaseOtherTracks(int trackIdToKeep) {
      ObjectMap.Entries entries = this.loadedTracks.entries();

      while(entries.hasNext()) {
         ObjectMap.Entry entry = (ObjectMap.Entry)entries.next();
         if ((Integer)entry.key != trackIdToKeep) {
            int trackId = (Integer)entry.key;
            if (this.loadedTracks.get(trackId) != null) {
               this.stopTrack(trackId);
               ((Music)this.loadedTracks.get(trackId)).dispose();
               this.loadedTracks.put(trackId, (Music)null);
            }

            // The asset is unloaded even if its entry was already null.
            String fileName = this.trackPaths.get(trackId);
            if (this.game.resources.assets.isLoaded(fileName)) {
               this.game.resources.assets.unload(fileName);
            }
         }
      }

   }

   // Stops one track, releases it and unloads its file; the key stays for a later fetchTrack.
   public final void unloadTrack(int trackId) {
      this.stopTrack(trackId);
      if (this.loadedTracks.get(trackId) != null) {
         this.loadedTracks.get(trackId).dispose();
         this.loadedTracks.put(trackId, (Music)null);
      }
      String fileName = this.trackPaths.get(trackId);
      if (fileName != null && this.game.resources.assets.isLoaded(fileName)) {
         this.game.resources.assets.unload(fileName);
      }
   }

   public final void stopTrack(int trackId) {
      if (this.loadedTracks.containsKey(trackId) && this.loadedTracks.get(trackId) != null && ((Music)this.loadedTracks.get(trackId)).isPlaying()) {
         ((Music)this.loadedTracks.get(trackId)).stop();
      }

   }

   public void playSound(int soundNo, float volume, float pitch) {
      // Plays centred (panning 0) and without looping.
      this.emitSound(soundNo, volume, pitch, 0.0F, false);
   }

   public final void emitSound(int soundNo, float volume, float pitch, float panning, boolean loop) {
      if (GamePrefs.effectVolume > 0.0F && this.sounds != null) {
         Sound sound = this.sounds.get(soundNo);
         if (loop) {
            // The volume is scaled by effectVolume, so 0.5 at effectVolume 0.8 plays at 0.4.
            sound.loop(volume * GamePrefs.effectVolume, pitch, panning);
         } else {
            sound.play(volume * GamePrefs.effectVolume, pitch, panning);
         }
      }

   }
}
