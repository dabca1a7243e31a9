// Stand-in for libGDX's Preferences interface; s0.q_2 implements it over SharedPreferences.
package com.badlogic.gdx;

public interface Preferences {
}
