// Stand-in for libGDX's AndroidPreferences: a = the SharedPreferences, b = the open Editor (null until one is needed).
package s0;

import android.content.SharedPreferences;

public class q_2 implements n0.l_2 {
    public SharedPreferences a;
    public SharedPreferences.Editor b;

    public q_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
