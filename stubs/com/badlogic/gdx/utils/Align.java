// Stand-in for libGDX's Align: the alignment bits the code passes as ints (1 = centre).
package com.badlogic.gdx.utils;

public final class Align {
    public static final int center = 1, top = 2, bottom = 4, left = 8, right = 16;

    private Align() {}
}
