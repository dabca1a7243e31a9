// Stand-in for libGDX's AbstractInput: keeps the keys the game catches (c = setCatchKey).
package n0;

import java.util.HashSet;
import java.util.Set;

public abstract class a_2 implements f_2 {
    private final Set<Integer> caught = new HashSet<>();

    public synchronized void c(int keycode, boolean catchKey) {
        if (catchKey) {
            caught.add(keycode);
        } else {
            caught.remove(keycode);
        }
    }

    public synchronized boolean isCatchKey(int keycode) {
        return caught.contains(keycode);
    }
}
