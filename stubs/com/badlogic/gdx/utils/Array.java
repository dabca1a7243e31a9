// Stand-in for libGDX's Array (u1.a_2): a growable ordered list.
package com.badlogic.gdx.utils;

@SuppressWarnings("unchecked")
public class Array<T> extends util.ObjectList<T> {
    public Array() { super(); }
    public Array(int capacity) { super(true, capacity); }
    public Array(boolean ordered, int capacity) { super(ordered, capacity); }
    public Array(T[] array) { super(array); }
    public Array(Array<? extends T> array) { super(array); }

    @Override public ArrayIterator<T> iterator() { return new ArrayIterator<>(this); }

    // Array.ArrayIterator.
    public static class ArrayIterator<T> extends util.ObjectList.Iter<T> {
        public ArrayIterator(util.ObjectList<T> array) { super(array); }
    }
}
