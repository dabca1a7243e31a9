// Stand-in for libGDX's TextureRegion under a readable name (graphics.Context): a rectangle of a texture.
package graphics;

public class Context {
    public v0.l_2 texture;
    public int regionX;
    public int regionY;
    public int regionWidth;
    public int regionHeight;

    public Context() {
    }

    public Context(v0.l_2 texture, int x, int y, int width, int height) {
        setRegion(texture, x, y, width, height);
    }

    public Context(Context region) {
        setRegion(region);
    }

    public void setRegion(v0.l_2 texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
    }

    public void setRegion(Context region) {
        setRegion(region.texture, region.regionX, region.regionY, region.regionWidth, region.regionHeight);
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
