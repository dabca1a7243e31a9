// Stand-in for libGDX's IntArray.
package com.badlogic.gdx.utils;

public class IntArray {
    public int[] items;
    public int size;

    public IntArray() { this(16); }
    public IntArray(int capacity) { items = new int[Math.max(capacity, 1)]; }

    public void add(int value) {
        // Doubles; libGDX's IntArray grows 1.75 times, at least 8.
        if (size == items.length) items = java.util.Arrays.copyOf(items, Math.max(8, size * 2));
        items[size++] = value;
    }

    public int get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

}
