// Stand-in for libGDX's Preferences interface; s0.q_2 implements it over SharedPreferences.
package n0;

public interface l_2 {
}
