// Stand-in for libGDX's Music (r0.a_2): a music file's playing, looping and volume state; no sound comes out.
package r0;

import com.badlogic.gdx.utils.Disposable;

public class a_2 implements Disposable {
    private boolean playing;
    private boolean looping;
    private float volume = 1;
    private boolean disposed;

    /** play */
    public void y() {
        if (!disposed) playing = true;
    }

    /** stop */
    public void k() {
        playing = false;
    }

    /** isPlaying */
    public boolean u() {
        return playing;
    }

    /** setLooping */
    public void g(boolean looping) {
        this.looping = looping;
    }

    /** setVolume */
    public void w(float volume) {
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
