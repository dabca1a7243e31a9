// Stand-in for libGDX's Sound: play and loop each give a new instance id (-1 once disposed); no sound
// comes out.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.utils.Disposable;

public class Sound implements Disposable {
    private long nextId;
    private boolean disposed;

    private long start() {
        // Only counts ids from 0; libGDX's Sound also plays audio.
        return disposed ? -1 : nextId++;
    }

    /** loop(volume, pitch, pan) */
    public long loop(float volume, float pitch, float pan) {
        return start();
    }

    /** play(volume, pitch, pan) */
    public long play(float volume, float pitch, float pan) {
        return start();
    }

    /** dispose */
    @Override
    public void dispose() {
        disposed = true;
    }
}
