// Stand-in for libGDX's IntArray (u1.m_2): a = add, c = get, b = size.
package u1;

public class m_2 {
    public int[] items;
    public int b;

    public m_2() { this(16); }
    public m_2(int capacity) { items = new int[Math.max(capacity, 1)]; }

    // add
    public void a(int value) {
        if (b == items.length) items = java.util.Arrays.copyOf(items, Math.max(8, b * 2));
        items[b++] = value;
    }

    // get
    public int c(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return items[index];
    }

}
