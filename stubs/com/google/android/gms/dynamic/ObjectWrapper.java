// Stand-in for the Play services ObjectWrapper: wraps one value to hand across.
package com.google.android.gms.dynamic;

/**
 * A plain holder with a public constructor and field here, unlike Play services' ObjectWrapper,
 * which is a Binder made by wrap() and read back by unwrap().
 */
public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
