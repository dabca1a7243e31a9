// Stand-in for libGDX's AndroidGL20: the GL the backend hands out (Gdx.gl); it draws nothing and keeps the clear colour.
package s0;

public class GL20 implements v0.f_2 {
    public final float[] clearColor = {0, 0, 0, 1};

    @Override
    public void j(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    @Override
    public void c0(int mask) {
    }

    @Override
    public void b(int location, float x, float y, float z, float w) {
    }
}
