// Stand-in for libGDX's IntMap: int keys, iterated as entries.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates in insertion order here, while libGDX's IntMap iterates in hash-table order.
 */
public class IntMap<V> implements Iterable<IntMap.Entry<V>> {
    public int size;
    private final LinkedHashMap<Integer, V> map;

    public IntMap() { this(51, 0.8f); }
    public IntMap(int initialCapacity, float loadFactor) { map = new LinkedHashMap<>(Math.max(initialCapacity, 1), loadFactor); }

    public V put(int key, V value) {
        V old = map.put(key, value);
        size = map.size();
        return old;
    }

    public V get(int key) { return map.get(key); }

    public Entries<V> entries() { return new Entries<>(this); }

    @Override public Entries<V> iterator() { return entries(); }

    // IntMap.Entries
    public static class Entries<V> implements Iterator<Entry<V>>, Iterable<Entry<V>> {
        private final Iterator<Map.Entry<Integer, V>> it;

        Entries(IntMap<V> owner) {
            this.it = new java.util.ArrayList<>(owner.map.entrySet()).iterator();
        }

        @Override public boolean hasNext() { return it.hasNext(); }

        /**
         * Builds a new Entry per call where libGDX reuses one, and remove() is not overridden, so
         * it throws UnsupportedOperationException.
         */
        @Override public Entry<V> next() {
            if (!it.hasNext()) throw new NoSuchElementException();
            Map.Entry<Integer, V> e = it.next();
            Entry<V> entry = new Entry<>();
            entry.key = e.getKey();
            entry.value = e.getValue();
            return entry;
        }

        @Override public Iterator<Entry<V>> iterator() { return this; }
    }

    // IntMap.Entry.
    public static class Entry<V> {
        public int key;
        public V value;

        @Override public String toString() { return key + "=" + value; }
    }
}
