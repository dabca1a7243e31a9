// Stand-in for libGDX's Disposable (u1.h_2): a() = dispose.
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
