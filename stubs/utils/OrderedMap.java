// Stand-in for libGDX's OrderedMap under a readable name: u1.y_2 with get/put/entries.
package utils;

public class OrderedMap<K, V> extends com.badlogic.gdx.utils.OrderedMap<K, V> {
    public OrderedMap() {}
    public OrderedMap(int initialCapacity) { super(initialCapacity); }

    @Override public ObjectMap.Entries<K, V> entries() { return new ObjectMap.Entries<>(this); }
}
