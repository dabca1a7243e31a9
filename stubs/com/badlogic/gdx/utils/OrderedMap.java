// Stand-in for libGDX's OrderedMap: an ObjectMap that keeps its keys in insertion order in keys.
package com.badlogic.gdx.utils;

public class OrderedMap<K, V> extends ObjectMap<K, V> {
    public final Array<K> keys;

    public OrderedMap() { this(51); }
    public OrderedMap(int initialCapacity) { super(initialCapacity, 0.8f); keys = new Array<>(true, Math.max(initialCapacity, 1)); }
    public OrderedMap(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); keys = new Array<>(true, Math.max(initialCapacity, 1)); }

    @Override public V put(K key, V value) {
        boolean had = containsKey(key);
        V old = super.put(key, value);
        if (!had) keys.add(key);
        return old;
    }

    @Override public V remove(Object key) {
        keys.removeValue((K) key, false);
        return super.remove(key);
    }

    @Override public void clear() {
        keys.clear();
        super.clear();
    }

    @Override int[] slots() {
        int[] out = new int[keys.size];
        for (int i = 0; i < keys.size; i++) out[i] = locateKey(keys.get(i));
        return out;
    }
}
