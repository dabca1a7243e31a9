// Stand-in for libGDX's Array under a readable name: the state and behaviour of u1.a_2 (o = items, p = size).
package util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class ObjectList<T> implements Iterable<T> {
    public T[] o;
    public int p;
    public boolean ordered;

    public ObjectList() { this(true, 16); }

    public ObjectList(boolean ordered, int capacity) {
        this.ordered = ordered;
        o = (T[]) new Object[Math.max(capacity, 1)];
    }

    public ObjectList(T[] array) {
        this(true, array.length);
        o = (T[]) Array.newInstance(array.getClass().getComponentType(), Math.max(array.length, 1));
        System.arraycopy(array, 0, o, 0, array.length);
        p = array.length;
    }

    public ObjectList(ObjectList<? extends T> array) {
        this(array.ordered, array.p);
        o = (T[]) Array.newInstance(array.o.getClass().getComponentType(), Math.max(array.p, 1));
        System.arraycopy(array.o, 0, o, 0, array.p);
        p = array.p;
    }

    private void ensure(int extra) {
        int need = p + extra;
        if (need > o.length) {
            T[] bigger = (T[]) Array.newInstance(o.getClass().getComponentType(), Math.max(8, Math.max(need, (int) (o.length * 1.75f))));
            System.arraycopy(o, 0, bigger, 0, p);
            o = bigger;
        }
    }

    // add
    public void e(T value) { ensure(1); o[p++] = value; }
    public void g(T a, T b) { e(a); e(b); }
    public void add(T value) { e(value); }
    public void h(T a, T b, T c) { e(a); e(b); e(c); }
    public void i(T a, T b, T c, T d) { e(a); e(b); e(c); e(d); }
    public void addTwo(T a, T b) { g(a, b); }
    public void addFour(T a, T b, T c, T d) { i(a, b, c, d); }
    // addAll
    public void j(ObjectList<? extends T> array) { m(array.o, 0, array.p); }
    public void m(T[] array, int start, int count) {
        ensure(count);
        System.arraycopy(array, start, o, p, count);
        p += count;
    }

    public T get(int index) {
        if (index >= p) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + p);
        return o[index];
    }

    public void insert(int index, T value) {
        if (index > p) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + p);
        ensure(1);
        if (ordered) System.arraycopy(o, index, o, index + 1, p - index);
        else o[p] = o[index];
        p++;
        o[index] = value;
    }

    // insert
    public void q(int index, T value) { insert(index, value); }

    // contains
    public boolean n(T value, boolean identity) { return indexOf(value, identity) >= 0; }

    // indexOf
    public int p(T value, boolean identity) { return indexOf(value, identity); }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < p; i++) {
            if (identity || value == null ? o[i] == value : value.equals(o[i])) return i;
        }
        return -1;
    }

    // removeValue
    public boolean x(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) return false;
        removeIndex(index);
        return true;
    }

    public T removeIndex(int index) {
        if (index >= p) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + p);
        T value = o[index];
        p--;
        if (ordered) System.arraycopy(o, index + 1, o, index, p - index);
        else o[index] = o[p];
        o[p] = null;
        return value;
    }

    // peek
    public T s() {
        if (p == 0) throw new IllegalStateException("Array is empty.");
        return o[p - 1];
    }

    public T first() {
        if (p == 0) throw new IllegalStateException("Array is empty.");
        return o[0];
    }

    public void clear() {
        Arrays.fill(o, 0, p, null);
        p = 0;
    }

    // shuffle, by the settable-seed random of MathUtils
    public void A() {
        for (int i = p - 1; i >= 0; i--) {
            int ii = l1.g.a.nextInt(i + 1);
            T tmp = o[i];
            o[i] = o[ii];
            o[ii] = tmp;
        }
    }

    // sort by natural order
    public void B() {
        Arrays.sort(o, 0, p, (Comparator<Object>) (a, b) -> ((Comparable<Object>) a).compareTo(b));
    }

    // toArray(Class)
    public <V> V[] E(Class<?> type) {
        V[] result = (V[]) Array.newInstance(type, p);
        System.arraycopy(o, 0, result, 0, p);
        return result;
    }

    @Override public Iter<T> iterator() { return new Iter<>(this); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < p; i++) { if (i > 0) sb.append(", "); sb.append(o[i]); }
        return sb.append(']').toString();
    }

    // Array.ArrayIterator under a readable name.
    public static class Iter<T> implements java.util.Iterator<T>, Iterable<T> {
        final ObjectList<T> array;
        int index;

        public Iter(ObjectList<T> array) { this.array = array; }

        @Override public boolean hasNext() { return index < array.p; }

        @Override public T next() {
            if (index >= array.p) throw new NoSuchElementException(String.valueOf(index));
            return array.o[index++];
        }

        @Override public void remove() { array.removeIndex(--index); }

        @Override public java.util.Iterator<T> iterator() { return this; }
    }
}
