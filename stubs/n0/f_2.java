// Stand-in for libGDX's Input interface (Gdx.input); the backend's s0.w_2 implements it.
package n0;

public interface f_2 {
}
