// Stand-in for libGDX's Sound (r0.b_2): F = play, A = loop; each gives a new instance id (-1 once disposed); no sound
// comes out.
package r0;

import com.badlogic.gdx.utils.Disposable;

public class b_2 implements Disposable {
    private long nextId;
    private boolean disposed;

    private long start() {
        return disposed ? -1 : nextId++;
    }

    /** loop(volume, pitch, pan) */
    public long A(float volume, float pitch, float pan) {
        return start();
    }

    /** play(volume, pitch, pan) */
    public long F(float volume, float pitch, float pan) {
        return start();
    }

    /** dispose */
    @Override
    public void dispose() {
        disposed = true;
    }
}
