package app.game2;

import app.game.MusicPlayer;
import app.game.GamePrefs;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

public class SoundManager extends MusicPlayer {

	public enum SoundEffect {
		air,
		button,
		cancel,
		dragon,
		fall,
		fire,
		land,
		magic,
		move,
		water,
		zoom,
		flower,
		earth,
		gameover;

		/**
		 * Ids equal ordinals, so reordering the constants changes every sound id and its name
		 * mapping.
		 */
		public final int id = ordinal();
	}

	public void loadSounds(boolean updateVolume) {
		soundNames = new IntMap<>(SoundEffect.values().length, .8f);
		for (SoundEffect sound : SoundEffect.values()) {
			soundNames.put(sound.id, sound.toString());
		}
		soundPaths = new ObjectMap<>(soundNames.size, .8f);
		for (IntMap.Entry<String> entry : soundNames) {
			final String name = entry.value;
			String path = "sfx/" + name + ".mp3";
			// An mp3 is preferred and a wav is the fallback. If neither exists, the error is only
			// logged and the wav path is still recorded.
			if (!Gdx.files.internal(path).exists()) {
				// fall back to a wav file
				path = "sfx/" + name + ".wav";
				if (!Gdx.files.internal(path).exists()) {
					Gdx.app.error("::::EROR:findSoundPath", "::::Sound loading error");
				}
			}
			((ObjectMap) soundPaths).put(name, path);
		}
		for (IntMap.Entry<String> entry : soundNames) {
			// With a volume of 0, no sound asset is queued for loading.
			if (GamePrefs.effectVolume > 0) {
				((GameResources)((GameRoot) game).resources)
						.loadAssetOfType(soundPaths.get(entry.value), Sound.class);
			}
		}
		if (updateVolume) {
			((GameResources)((GameRoot) game).resources).assets.finishLoading();
			applyVolume();
		}
	}

	public SoundManager() {
		super(GameApp.Holder.instance);
	}

	/**
	 * Only elements 1–5 and 10 have a sound. Any other number returns -1.
	 */
	public int soundForElement(int element) {
		SoundEffect sound;
		switch (element) {
		default:
			return -1;
		case 1:
			sound = SoundEffect.land;
			break;
		case 2:
			sound = SoundEffect.air;
			break;
		case 3:
			sound = SoundEffect.water;
			break;
		case 4:
			sound = SoundEffect.fire;
			break;
		case 5:
			sound = SoundEffect.earth;
			break;
		case 10:
			sound = SoundEffect.flower;
			break;
		}
		return sound.id;
	}
	
	public void playButton() { // SoundEffect.button
		play(SoundEffect.button.id, .3f, 1f);
	}
	
	public void playCancel() { // SoundEffect.cancel
		final float volume = .2f, pitch = 1.8f;
		play(SoundEffect.cancel.id, volume, pitch);
	}
	
	public void playMagic(float pitch) { // SoundEffect.magic
		play(SoundEffect.magic.id, .2f,
				pitch == 0
				? 1.8f : pitch);
	}
	
	public void playMove() { // SoundEffect.move
		play(SoundEffect.move.id, .2f, 1f);
	}
	

	/**
	 * Captures the arguments now and plays later, whenever the Runnable is run.
	 */
	public final Runnable playLater(final int sound,
			final float volume, final float pitch, final float pan) {
		return new Runnable() {
			@Override
			public void run() {
				playSound(sound, volume, pitch, pan, false);
			}
		};
	}

	public void playZoom(float volume, float pitch) { // SoundEffect.zoom
		play(SoundEffect.zoom.id, volume, pitch);
	}

	// ======================== NAMES USED BY CALLERS ========================

	public void play(int sound, float volume, float pitch) {
		playSound(sound, volume, pitch);
	}

	public void playSound(int sound, float volume, float pitch, float pan, boolean loop) {
		emitSound(sound, volume, pitch, pan, loop);
	}

	/** Builds the sound map from the loaded sound assets. */
	public void applyVolume() {
		loadSounds();
	}

	public int soundFor(int element) {
		return soundForElement(element);
	}

	public void playButtonSound() {
		playButton();
	}

	public void playMoveSound() {
		playMove();
	}

	public void playCancelSound() {
		playCancel();
	}

	public void playMagicSound(float pitch) {
		playMagic(pitch);
	}

	/** A tap on the board in a power mode; pitch 0 gives the default. */
	public void playTap(float pitch) {
		playMagic(pitch);
	}

	/** The sound of a found fusion. */
	public void playFusion(float volume, float pitch) {
		play(SoundEffect.magic.id, volume, pitch);
	}

	/** The jingle of a level start. */
	public void playLevelJingle(float volume, float pitch) {
		playZoom(volume, pitch);
	}

	public final Runnable playTask(int sound, float volume, float pitch, float pan) {
		return playLater(sound, volume, pitch, pan);
	}

	// Music

	public void loadMusic(int track) {
		loadTrack(track);
	}

	public String getMusicPath(int track) {
		return getTrackPath(track);
	}

	/** Takes the loaded current track into the track table. */
	public void reset() {
		fetchCurrentTrack();
	}

	public void initSounds() {
		loadSounds();
	}

	public void applySoundVolume() {
		// loads the effects first when they were left unloaded at volume 0
		loadSounds(true);
	}

	public void setEffectsEnabled(boolean enabled) {
		if (enabled) {
			loadSounds(true);
		}
	}

	/** Starts the current track (when music is on). */
	public void start() {
		fetchCurrentTrack();
		playCurrentTrack();
	}

	public void playMenuMusic() {
		start();
	}

	public void resumeMusic() {
		// the options unload every track on entry, so the current one is loaded again
		playMusic(GamePrefs.musicTrack);
	}

	public void pauseMusic(int track) {
		stopTrack(track);
	}

	/** Stops and unloads every other track, then loads and plays this one (0: no music). */
	public void playMusic(int track) {
		releaseOtherTracks(track);
		if (track > 0) {
			loadTrack(track);
			game.resources.assets.finishLoading();
			fetchTrack(track);
			playCurrentTrack();
		}
	}

	public void release(int trackToKeep) {
		releaseOtherTracks(trackToKeep);
	}

}
