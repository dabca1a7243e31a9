// Stand-in for libGDX's Pool: keeps freed objects for reuse; Poolable.reset() resets one on free.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class Pool<T> {
    public interface Poolable {
        void reset();
    }

    public final int max;
    private final ArrayList<T> freeObjects = new ArrayList<>();

    public Pool() { this(Integer.MAX_VALUE); }
    public Pool(int max) { this.max = max; }

    protected abstract T newObject();

    public T obtain() { return freeObjects.isEmpty() ? newObject() : freeObjects.remove(freeObjects.size() - 1); }

    public void free(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        // A duplicate free is ignored here; libGDX's Pool pools it twice.
        if (freeObjects.size() < max && !freeObjects.contains(object)) freeObjects.add(object);
        if (object instanceof Poolable) ((Poolable) object).reset();
    }

    // A pool that makes new objects of a class through its no-argument constructor.
    public static class Reflection<T> extends Pool<T> {
        final Class<T> type;

        public Reflection(Class<T> type) { super(100); this.type = type; }

        @Override protected T newObject() {
            try {
                // A missing no-arg constructor fails here on first use; libGDX's ReflectionPool
                // throws when built.
                java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                return ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create new instance: " + type.getName(), e);
            }
        }
    }

    private static final Map<Class<?>, Pool<?>> pools = new HashMap<>();

    // get(type), as libGDX's Pools.get
    @SuppressWarnings("unchecked")
    public static synchronized <T> Pool<T> get(Class<T> type) {
        Pool<T> pool = (Pool<T>) pools.get(type);
        if (pool == null) {
            pool = new Reflection<>(type);
            pools.put(type, pool);
        }
        return pool;
    }

}
