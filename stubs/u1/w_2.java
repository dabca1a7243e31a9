// Stand-in for libGDX's ObjectMap (u1.w_2): an open-addressing hash map; o = size, p = key table, q = value table,
// o(k, v) = put, i(k) = get, g(k) = containsKey, m(k) = the key's slot or -1, h()/j_4() = entries.
package u1;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class w_2<K, V> implements Iterable<w_2.b_2<K, V>> {
    public int o;
    public K[] p;
    public V[] q;
    final float loadFactor;
    int threshold;

    public w_2() { this(51, 0.8f); }
    public w_2(int initialCapacity) { this(initialCapacity, 0.8f); }

    public w_2(int initialCapacity, float loadFactor) {
        if (loadFactor <= 0f || loadFactor >= 1f) throw new IllegalArgumentException("loadFactor must be > 0 and < 1: " + loadFactor);
        this.loadFactor = loadFactor;
        int capacity = tableSize(initialCapacity, loadFactor);
        threshold = (int) (capacity * loadFactor);
        p = (K[]) new Object[capacity];
        q = (V[]) new Object[capacity];
    }

    static int tableSize(int capacity, float loadFactor) {
        int size = Integer.highestOneBit(Math.max(2, (int) Math.ceil(capacity / loadFactor)) - 1) << 1;
        return Math.max(2, size);
    }

    int place(Object key) { return (key.hashCode() * 0x9E3779B9 >>> 1) & (p.length - 1); }

    // locateKey: the key's slot, or -1 when absent.
    public int m(Object key) {
        if (key == null) throw new IllegalArgumentException("key cannot be null.");
        K[] keyTable = p;
        for (int i = place(key); ; i = (i + 1) & (keyTable.length - 1)) {
            K other = keyTable[i];
            if (other == null) return -1;
            if (other.equals(key)) return i;
        }
    }

    // put: returns the old value.
    public V o(K key, V value) {
        int i = m(key);
        if (i >= 0) {
            V old = q[i];
            q[i] = value;
            return old;
        }
        i = -(slotFor(key) + 1);
        p[-(i + 1)] = key;
        q[-(i + 1)] = value;
        if (++o >= threshold) resize(p.length << 1);
        return null;
    }

    public V put(K key, V value) { return o(key, value); }

    private int slotFor(K key) {
        for (int i = place(key); ; i = (i + 1) & (p.length - 1)) if (p[i] == null) return i;
    }

    void resize(int newSize) {
        K[] oldKeys = p;
        V[] oldValues = q;
        threshold = (int) (newSize * loadFactor);
        p = (K[]) new Object[newSize];
        q = (V[]) new Object[newSize];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                int slot = slotFor(oldKeys[i]);
                p[slot] = oldKeys[i];
                q[slot] = oldValues[i];
            }
        }
    }

    // get
    public V i(Object key) {
        int i = m(key);
        return i < 0 ? null : q[i];
    }

    public V get(Object key) { return i(key); }

    // containsKey
    public boolean g(Object key) { return m(key) >= 0; }

    public V remove(Object key) {
        int i = m(key);
        if (i < 0) return null;
        K[] keyTable = p;
        V[] valueTable = q;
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
        o--;
        return old;
    }

    public void clear() {
        if (o == 0) return;
        o = 0;
        java.util.Arrays.fill(p, null);
        java.util.Arrays.fill(q, null);
    }

    // putAll
    public void p(w_2<? extends K, ? extends V> map) {
        for (b_2<? extends K, ? extends V> e : map.entries()) o(e.a, e.b);
    }

    // keys
    public Keys<K> l() { return new Keys<>(keyList()); }

    // ObjectMap.Keys: iterates the keys; h() = toArray.
    public static class Keys<K> implements Iterator<K>, Iterable<K> {
        final u1.a_2<K> keys;
        int index;

        Keys(u1.a_2<K> keys) { this.keys = keys; }

        @Override public boolean hasNext() { return index < keys.p; }
        @Override public K next() { return keys.get(index++); }
        @Override public Iterator<K> iterator() { return this; }

        // toArray
        public u1.a_2<K> h() { return new u1.a_2<>(keys); }
    }

    // The keys in iteration order.
    public u1.a_2<K> keyList() {
        u1.a_2<K> keys = new u1.a_2<>(true, Math.max(o, 1));
        for (b_2<K, V> e : entries()) keys.e(e.a);
        return keys;
    }

    // entries
    public a_2<K, V> entries() { return new a_2<>(this); }
    public a_2<K, V> h() { return entries(); }
    public a_2<K, V> j_4() { return entries(); }

    @Override public Iterator<b_2<K, V>> iterator() { return entries(); }

    // The slots holding keys, in iteration order (hash order here; insertion order in OrderedMap).
    int[] slots() {
        int[] out = new int[o];
        int n = 0;
        for (int i = 0; i < p.length && n < o; i++) if (p[i] != null) out[n++] = i;
        return out;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (b_2<K, V> e : entries()) {
            if (!first) sb.append(", ");
            first = false;
            sb.append(e.a).append('=').append(e.b);
        }
        return sb.append('}').toString();
    }

    // ObjectMap.Entries: iterates the entries; each next() gives a fresh entry.
    public static class a_2<K, V> implements Iterator<b_2<K, V>>, Iterable<b_2<K, V>> {
        final w_2<K, V> map;
        final int[] slots;
        int index, current = -1;

        public a_2(w_2<K, V> map) {
            this.map = map;
            this.slots = map.slots();
        }

        @Override public boolean hasNext() { return index < slots.length; }

        @Override public b_2<K, V> next() {
            if (index >= slots.length) throw new NoSuchElementException();
            current = slots[index++];
            return entry(map.p[current], map.q[current]);
        }

        protected b_2<K, V> entry(K key, V value) {
            b_2<K, V> e = new b_2<>();
            e.a = key;
            e.b = value;
            return e;
        }

        @Override public void remove() {
            if (current < 0) throw new IllegalStateException("next must be called before remove.");
            map.remove(map.p[current]);
            current = -1;
        }

        @Override public Iterator<b_2<K, V>> iterator() { return this; }
    }

    // ObjectMap.Entry: a = key, b = value.
    public static class b_2<K, V> {
        public K a;
        public V b;

        @Override public String toString() { return a + "=" + b; }
    }
}
