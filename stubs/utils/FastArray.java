// Stand-in for libGDX's Array under a readable name: u1.a_2 with a readable iterator.
package utils;

import com.badlogic.gdx.utils.Array;

public class FastArray<T> extends Array<T> {
    public FastArray() {}
    public FastArray(boolean ordered, int capacity) { super(ordered, capacity); }

    @Override public ArrayIterator<T> iterator() { return new ArrayIterator<>(this); }

    public static class ArrayIterator<T> extends Array.ArrayIterator<T> {
        public ArrayIterator(util.ObjectList<T> array) { super(array); }
    }
}
