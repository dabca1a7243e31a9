// Stand-in for libGDX's Sound (r0.b_2): each play makes an instance id with its volume, pitch, pan and looping; no sound comes out.
package r0;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 implements u1.h_2 {
    /** A playing instance: volume, pitch, pan, looping. */
    public static final class Instance {
        public float volume;
        public float pitch;
        public float pan;
        public boolean looping;
        public boolean paused;
    }

    public final String fileName;
    public final Map<Long, Instance> instances = new LinkedHashMap<>();
    private long nextId;
    private boolean disposed;

    public b_2(String fileName) {
        this.fileName = fileName;
    }

    private long start(float volume, float pitch, float pan, boolean looping) {
        if (disposed) return -1;
        Instance i = new Instance();
        i.volume = volume;
        i.pitch = pitch;
        i.pan = pan;
        i.looping = looping;
        long id = nextId++;
        // A one-shot sound of a silent file ends at once; only looping instances stay.
        if (looping) instances.put(id, i);
        return id;
    }

    /** loop(volume, pitch, pan) */
    public long A(float volume, float pitch, float pan) {
        return start(volume, pitch, pan, true);
    }

    /** play(volume, pitch, pan) */
    public long F(float volume, float pitch, float pan) {
        return start(volume, pitch, pan, false);
    }

    public void stop() {
        instances.clear();
    }

    public void pause() {
        for (Instance i : instances.values()) i.paused = true;
    }

    public void resume() {
        for (Instance i : instances.values()) i.paused = false;
    }

    /** dispose */
    @Override
    public void a() {
        instances.clear();
        disposed = true;
    }
}
