// Stand-in for libGDX's Music: a music file's playing, looping and volume state; no sound comes out.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.utils.Disposable;

public class Music implements Disposable {
    private boolean playing;
    private boolean looping;
    private float volume = 1;
    private boolean disposed;

    /** play */
    public void play() {
        if (!disposed) playing = true;
    }

    /** stop */
    public void stop() {
        playing = false;
    }

    /** isPlaying */
    public boolean isPlaying() {
        // Stays true until stop or dispose, whereas libGDX's turns false when non-looping music
        // ends.
        return playing;
    }

    /** setLooping */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** setVolume */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /** dispose */
    @Override
    public void dispose() {
        playing = false;
        disposed = true;
    }
}
