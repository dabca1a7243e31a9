// Stand-in for libGDX's ObjectMap: an open-addressing hash map.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike libGDX's ObjectMap, equals and hashCode are not overridden. Every call makes a fresh
 * iterator, so nested iteration never throws.
 */
@SuppressWarnings("unchecked")
public class ObjectMap<K, V> implements Iterable<ObjectMap.Entry<K, V>> {
    public int size;
    public K[] keyTable;
    public V[] valueTable;
    final float loadFactor;
    int threshold;

    public ObjectMap() { this(51, 0.8f); }
    public ObjectMap(int initialCapacity) { this(initialCapacity, 0.8f); }

    public ObjectMap(int initialCapacity, float loadFactor) {
        if (loadFactor <= 0f || loadFactor >= 1f) throw new IllegalArgumentException("loadFactor must be > 0 and < 1: " + loadFactor);
        this.loadFactor = loadFactor;
        int capacity = tableSize(initialCapacity, loadFactor);
        threshold = (int) (capacity * loadFactor);
        keyTable = (K[]) new Object[capacity];
        valueTable = (V[]) new Object[capacity];
    }

    static int tableSize(int capacity, float loadFactor) {
        int size = Integer.highestOneBit(Math.max(2, (int) Math.ceil(capacity / loadFactor)) - 1) << 1;
        return Math.max(2, size);
    }

    int place(Object key) { return (key.hashCode() * 0x9E3779B9 >>> 1) & (keyTable.length - 1); }

    // locateKey: the key's slot, or -1 when absent.
    public int locateKey(Object key) {
        if (key == null) throw new IllegalArgumentException("key cannot be null.");
        K[] keyTable = this.keyTable;
        for (int i = place(key); ; i = (i + 1) & (keyTable.length - 1)) {
            K other = keyTable[i];
            if (other == null) return -1;
            if (other.equals(key)) return i;
        }
    }

    // put: returns the old value.
    public V put(K key, V value) {
        int i = locateKey(key);
        if (i >= 0) {
            V old = valueTable[i];
            valueTable[i] = value;
            return old;
        }
        i = -(slotFor(key) + 1);
        keyTable[-(i + 1)] = key;
        valueTable[-(i + 1)] = value;
        if (++size >= threshold) resize(keyTable.length << 1);
        return null;
    }

    private int slotFor(K key) {
        for (int i = place(key); ; i = (i + 1) & (keyTable.length - 1)) if (keyTable[i] == null) return i;
    }

    void resize(int newSize) {
        K[] oldKeys = keyTable;
        V[] oldValues = valueTable;
        threshold = (int) (newSize * loadFactor);
        keyTable = (K[]) new Object[newSize];
        valueTable = (V[]) new Object[newSize];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                int slot = slotFor(oldKeys[i]);
                keyTable[slot] = oldKeys[i];
                valueTable[slot] = oldValues[i];
            }
        }
    }

    public V get(Object key) {
        int i = locateKey(key);
        return i < 0 ? null : valueTable[i];
    }

    public boolean containsKey(Object key) { return locateKey(key) >= 0; }

    public V remove(Object key) {
        int i = locateKey(key);
        if (i < 0) return null;
        K[] keyTable = this.keyTable;
        V[] valueTable = this.valueTable;
        V old = valueTable[i];
        int mask = keyTable.length - 1, next = (i + 1) & mask;
        while ((key = keyTable[next]) != null) {
            int placement = place(key);
            if ((next - placement & mask) > (i - placement & mask)) {
                keyTable[i] = (K) key;
                valueTable[i] = valueTable[next];
                i = next;
            }
            next = (next + 1) & mask;
        }
        keyTable[i] = null;
        valueTable[i] = null;
        size--;
        return old;
    }

    public void clear() {
        if (size == 0) return;
        size = 0;
        java.util.Arrays.fill(keyTable, null);
        java.util.Arrays.fill(valueTable, null);
    }

    public void putAll(ObjectMap<? extends K, ? extends V> map) {
        for (Entry<? extends K, ? extends V> e : map.entries()) put(e.key, e.value);
    }

    public Keys<K> keys() { return new Keys<>(keyList()); }

    // ObjectMap.Keys: iterates the keys.
    public static class Keys<K> implements Iterator<K>, Iterable<K> {
        final Array<K> keys;
        int index;

        Keys(Array<K> keys) { this.keys = keys; }

        @Override public boolean hasNext() { return index < keys.size; }
        /**
         * Past the end this throws IndexOutOfBoundsException from Array.get, where libGDX throws
         * NoSuchElementException.
         */
        @Override public K next() { return keys.get(index++); }
        @Override public Iterator<K> iterator() { return this; }

        /**
         * Returns every key whatever has been iterated and leaves the position unchanged, while
         * libGDX collects only the keys not yet returned, using up the iterator.
         */
        public Array<K> toArray() { return new Array<>(keys); }
    }

    // The keys in iteration order.
    public Array<K> keyList() {
        Array<K> keys = new Array<>(true, Math.max(size, 1));
        for (Entry<K, V> e : entries()) keys.add(e.key);
        return keys;
    }

    public Entries<K, V> entries() { return new Entries<>(this); }

    @Override public Iterator<Entry<K, V>> iterator() { return entries(); }

    // The slots holding keys, in iteration order (hash order here; insertion order in OrderedMap).
    int[] slots() {
        int[] out = new int[size];
        int n = 0;
        for (int i = 0; i < keyTable.length && n < size; i++) if (keyTable[i] != null) out[n++] = i;
        return out;
    }

    @Override public String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("{");
        boolean first = true;
        for (Entry<K, V> e : entries()) {
            if (!first) sb.append(", ");
            first = false;
            sb.append(e.key).append('=').append(e.value);
        }
        return sb.append('}').toString();
    }

    // ObjectMap.Entries: iterates the entries; each next() gives a fresh entry.
    public static class Entries<K, V> implements Iterator<Entry<K, V>>, Iterable<Entry<K, V>> {
        final ObjectMap<K, V> map;
        final int[] slots;
        int index, current = -1;

        public Entries(ObjectMap<K, V> map) {
            this.map = map;
            this.slots = map.slots();
        }

        @Override public boolean hasNext() { return index < slots.length; }

        /**
         * A new Entry is built on every call, so a returned entry can be kept, whereas libGDX
         * reuses one Entry object.
         */
        @Override public Entry<K, V> next() {
            if (index >= slots.length) throw new NoSuchElementException();
            current = slots[index++];
            Entry<K, V> e = new Entry<>();
            e.key = map.keyTable[current];
            e.value = map.valueTable[current];
            return e;
        }

        @Override public void remove() {
            if (current < 0) throw new IllegalStateException("next must be called before remove.");
            map.remove(map.keyTable[current]);
            current = -1;
        }

        @Override public Iterator<Entry<K, V>> iterator() { return this; }
    }

    // ObjectMap.Entry.
    public static class Entry<K, V> {
        public K key;
        public V value;

        @Override public String toString() { return key + "=" + value; }
    }
}
