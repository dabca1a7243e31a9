// Stand-in for libGDX's IntMap (u1.n_2): int keys; o = size, h(k, v) = put, get(k), iterated as entries.
package u1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class n_2<V> implements Iterable<n_2.b_2<V>> {
    public int o;
    private final LinkedHashMap<Integer, V> map;

    public n_2() { this(51, 0.8f); }
    public n_2(int initialCapacity, float loadFactor) { map = new LinkedHashMap<>(Math.max(initialCapacity, 1), loadFactor); }

    // put
    public V h(int key, V value) {
        V old = map.put(key, value);
        o = map.size();
        return old;
    }

    public V get(int key) { return map.get(key); }

    public a_2<V> entries() { return new a_2<>(this); }

    @Override public a_2<V> iterator() { return entries(); }

    // IntMap.Entries
    public static class a_2<V> implements Iterator<b_2<V>>, Iterable<b_2<V>> {
        private final Iterator<Map.Entry<Integer, V>> it;

        a_2(n_2<V> owner) {
            this.it = new java.util.ArrayList<>(owner.map.entrySet()).iterator();
        }

        @Override public boolean hasNext() { return it.hasNext(); }

        @Override public b_2<V> next() {
            if (!it.hasNext()) throw new NoSuchElementException();
            Map.Entry<Integer, V> e = it.next();
            b_2<V> entry = new b_2<>();
            entry.a = e.getKey();
            entry.b = e.getValue();
            return entry;
        }

        @Override public Iterator<b_2<V>> iterator() { return this; }
    }

    // IntMap.Entry: a = key, b = value.
    public static class b_2<V> {
        public int a;
        public V b;

        @Override public String toString() { return a + "=" + b; }
    }
}
