// Stand-in for libGDX's AndroidPreferences: the SharedPreferences and the open Editor (null until one is needed).
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;
import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
    /**
     * No get, put or flush here, unlike libGDX's.
     */
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor editor;

    public AndroidPreferences(SharedPreferences preferences) {
        this.sharedPrefs = preferences;
    }
}
