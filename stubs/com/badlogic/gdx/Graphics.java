// Stand-in for libGDX's Graphics interface (Gdx.graphics): the type of d.a_2.p; the backend's s0.l_2 holds the values.
package com.badlogic.gdx;

public interface Graphics {
}
