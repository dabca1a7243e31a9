// Stand-in for libGDX's Color under a readable class name in the same package: the same class as v0.a_2.
package v0;

public class Color extends com.badlogic.gdx.graphics.Color {
    public Color() {}
    public Color(float r, float g, float b, float a) { super(r, g, b, a); }
    public Color(Object color) { super(color); }
}
