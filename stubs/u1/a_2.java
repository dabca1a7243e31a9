// Stand-in for libGDX's Array (u1.a_2): a growable ordered list.
package u1;

@SuppressWarnings("unchecked")
public class a_2<T> extends util.ObjectList<T> {
    public a_2() { super(); }
    public a_2(int capacity) { super(true, capacity); }
    public a_2(boolean ordered, int capacity) { super(ordered, capacity); }
    public a_2(T[] array) { super(array); }
    public a_2(a_2<? extends T> array) { super(array); }

    @Override public b_2<T> iterator() { return new b_2<>(this); }

    // Array.ArrayIterator.
    public static class b_2<T> extends util.ObjectList.Iter<T> {
        public b_2(util.ObjectList<T> array) { super(array); }
    }
}
