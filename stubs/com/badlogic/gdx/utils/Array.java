// Stand-in for libGDX's Array: a growable ordered list.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.NoSuchElementException;
import com.badlogic.gdx.math.MathUtils;

/**
 * Unlike libGDX's Array, equals and hashCode are not overridden, so two arrays holding the same
 * items are never equal.
 */
@SuppressWarnings("unchecked")
public class Array<T> implements Iterable<T> {
    public T[] items;
    public int size;
    public boolean ordered;

    public Array() { this(true, 16); }
    public Array(int capacity) { this(true, capacity); }

    public Array(boolean ordered, int capacity) {
        this.ordered = ordered;
        items = (T[]) new Object[Math.max(capacity, 1)];
    }

    public Array(T[] array) {
        this(true, array.length);
        items = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), Math.max(array.length, 1));
        System.arraycopy(array, 0, items, 0, array.length);
        size = array.length;
    }

    public Array(Array<? extends T> array) {
        this(array.ordered, array.size);
        items = (T[]) java.lang.reflect.Array.newInstance(array.items.getClass().getComponentType(), Math.max(array.size, 1));
        System.arraycopy(array.items, 0, items, 0, array.size);
        size = array.size;
    }

    private void ensure(int extra) {
        int need = size + extra;
        if (need > items.length) {
            T[] bigger = (T[]) java.lang.reflect.Array.newInstance(items.getClass().getComponentType(), Math.max(8, Math.max(need, (int) (items.length * 1.75f))));
            System.arraycopy(items, 0, bigger, 0, size);
            items = bigger;
        }
    }

    public void add(T value) { ensure(1); items[size++] = value; }
    public void add(T a, T b) { add(a); add(b); }
    public void add(T a, T b, T c) { add(a); add(b); add(c); }
    public void add(T a, T b, T c, T d) { add(a); add(b); add(c); add(d); }
    public void addAll(Array<? extends T> array) { addAll(array.items, 0, array.size); }
    /**
     * A start plus count past the source's end fails inside System.arraycopy with
     * IndexOutOfBoundsException, while libGDX checks first and throws IllegalArgumentException.
     */
    public void addAll(T[] array, int start, int count) {
        ensure(count);
        System.arraycopy(array, start, items, size, count);
        size += count;
    }

    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    public void insert(int index, T value) {
        if (index > size) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + size);
        ensure(1);
        if (ordered) System.arraycopy(items, index, items, index + 1, size - index);
        else items[size] = items[index];
        size++;
        items[index] = value;
    }

    public boolean contains(T value, boolean identity) { return indexOf(value, identity) >= 0; }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            if (identity || value == null ? items[i] == value : value.equals(items[i])) return i;
        }
        return -1;
    }

    public boolean removeValue(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) return false;
        removeIndex(index);
        return true;
    }

    public T removeIndex(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        T value = items[index];
        size--;
        if (ordered) System.arraycopy(items, index + 1, items, index, size - index);
        else items[index] = items[size];
        items[size] = null;
        return value;
    }

    public T peek() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return items[size - 1];
    }

    public T first() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return items[0];
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    // shuffle, by the settable-seed random of MathUtils
    public void shuffle() {
        for (int i = size - 1; i >= 0; i--) {
            int ii = MathUtils.random.nextInt(i + 1);
            T tmp = items[i];
            items[i] = items[ii];
            items[ii] = tmp;
        }
    }

    // sort by natural order
    public void sort() {
        Arrays.sort(items, 0, size, (Comparator<Object>) (a, b) -> ((Comparable<Object>) a).compareTo(b));
    }

    public <V> V[] toArray(Class<?> type) {
        V[] result = (V[]) java.lang.reflect.Array.newInstance(type, size);
        System.arraycopy(items, 0, result, 0, size);
        return result;
    }

    /**
     * Each call makes a new iterator, so nested loops over one array work here. libGDX by default
     * reuses two cached iterators and throws on nested use, and remove() is always allowed in this
     * stub.
     */
    @Override public ArrayIterator<T> iterator() { return new ArrayIterator<>(this); }

    @Override public String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("[");
        for (int i = 0; i < size; i++) { if (i > 0) sb.append(", "); sb.append(items[i]); }
        return sb.append(']').toString();
    }

    // Array.ArrayIterator.
    public static class ArrayIterator<T> implements java.util.Iterator<T>, Iterable<T> {
        final Array<T> array;
        int index;

        public ArrayIterator(Array<T> array) { this.array = array; }

        @Override public boolean hasNext() { return index < array.size; }

        @Override public T next() {
            if (index >= array.size) throw new NoSuchElementException(String.valueOf(index));
            return array.items[index++];
        }

        @Override public void remove() { array.removeIndex(--index); }

        @Override public java.util.Iterator<T> iterator() { return this; }
    }
}
