// Stand-in for libGDX's Input interface (Gdx.input); the backend's s0.w_2 implements it.
package com.badlogic.gdx;

public interface Input {
}
