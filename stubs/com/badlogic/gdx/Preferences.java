// Stand-in for libGDX's Preferences interface; AndroidPreferences implements it over SharedPreferences.
package com.badlogic.gdx;

public interface Preferences {
}
