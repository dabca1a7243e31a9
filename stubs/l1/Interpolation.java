// Stand-in for libGDX's Interpolation under a readable name: the same class as l1.f_2 (its instances are inherited).
package l1;

public abstract class Interpolation extends com.badlogic.gdx.math.Interpolation {
}
