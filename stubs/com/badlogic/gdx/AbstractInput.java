// Stand-in for libGDX's AbstractInput: keeps the keys the game catches (setCatchKey).
package com.badlogic.gdx;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractInput implements Input {
    private final Set<Integer> caught = new HashSet<>();

    public synchronized void setCatchKey(int keycode, boolean catchKey) {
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
