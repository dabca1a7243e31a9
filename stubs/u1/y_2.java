// Stand-in for libGDX's OrderedMap (u1.y_2): an ObjectMap that keeps its keys in insertion order in C.
package u1;

public class y_2<K, V> extends w_2<K, V> {
    public final u1.a_2<K> C;

    public y_2() { this(51); }
    public y_2(int initialCapacity) { super(initialCapacity, 0.8f); C = new u1.a_2<>(true, Math.max(initialCapacity, 1)); }
    public y_2(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); C = new u1.a_2<>(true, Math.max(initialCapacity, 1)); }

    @Override public V o(K key, V value) {
        boolean had = g(key);
        V old = super.o(key, value);
        if (!had) C.e(key);
        return old;
    }

    @Override public V remove(Object key) {
        C.x((K) key, false);
        return super.remove(key);
    }

    @Override public void clear() {
        C.clear();
        super.clear();
    }

    @Override int[] slots() {
        int[] out = new int[C.p];
        for (int i = 0; i < C.p; i++) out[i] = m(C.get(i));
        return out;
    }
}
