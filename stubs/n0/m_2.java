// Stand-in for libGDX's Screen: a(delta) renders it.
package n0;

public interface m_2 {
    void a(float delta);
}
