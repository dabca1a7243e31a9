// Stand-in for libGDX's ObjectMap under a readable name: u1.w_2 with readable entries (key, value).
package utils;

public class ObjectMap<K, V> extends com.badlogic.gdx.utils.ObjectMap<K, V> {
    public ObjectMap() {}
    public ObjectMap(int initialCapacity) { super(initialCapacity); }
    public ObjectMap(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); }

    @Override public Entries<K, V> entries() { return new Entries<>(this); }

    // ObjectMap.Entries under a readable name: gives Entry objects.
    public static class Entries<K, V> extends com.badlogic.gdx.utils.ObjectMap.Entries<K, V> {
        public Entries(com.badlogic.gdx.utils.ObjectMap<K, V> map) { super(map); }

        @Override public Entry<K, V> next() { return (Entry<K, V>) super.next(); }

        @Override protected com.badlogic.gdx.utils.ObjectMap.Entry<K, V> entry(K key, V value) {
            Entry<K, V> e = new Entry<>();
            e.a = e.key = key;
            e.b = e.value = value;
            return e;
        }
    }

    // ObjectMap.Entry under a readable name: key = a, value = b.
    public static class Entry<K, V> extends com.badlogic.gdx.utils.ObjectMap.Entry<K, V> {
        public K key;
        public V value;
    }
}
