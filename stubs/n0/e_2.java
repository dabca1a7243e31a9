// Stand-in for libGDX's Graphics interface (Gdx.graphics); the backend's s0.l_2 holds the values.
package n0;

public interface e_2 {
    int getWidth();

    int getHeight();

    float getDeltaTime();
}
