// Stand-in for libGDX's ObjectMap under a readable name (u1.ValueMap): the same class as u1.w_2.
package u1;

import com.badlogic.gdx.utils.ObjectMap;

public class ValueMap<K, V> extends ObjectMap<K, V> {
    public ValueMap() {}
    public ValueMap(int initialCapacity) { super(initialCapacity); }
    public ValueMap(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); }
}
