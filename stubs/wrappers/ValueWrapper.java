// Stand-in for the Play services ObjectWrapper (wrappers.ValueWrapper): wraps one value to hand across.
package wrappers;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
