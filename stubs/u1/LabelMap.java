// Stand-in for libGDX's ObjectMap under a readable name (u1.LabelMap): keys to their label strings; the same class as u1.w_2.
package u1;

import com.badlogic.gdx.utils.ObjectMap;

public class LabelMap<K> extends ObjectMap<K, String> {
    public LabelMap() {}
    public LabelMap(int initialCapacity) { super(initialCapacity); }
    public LabelMap(int initialCapacity, float loadFactor) { super(initialCapacity, loadFactor); }
}
