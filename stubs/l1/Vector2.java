// Stand-in for libGDX's Vector2 under a readable name: the same class as l1.m_2.
package l1;

public class Vector2 extends com.badlogic.gdx.math.Vector2 {
    public Vector2() {}
    public Vector2(float x, float y) { super(x, y); }
}
