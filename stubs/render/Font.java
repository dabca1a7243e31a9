// Stand-in for libGDX's BitmapFont under a readable name (render.Font): the type fonts are loaded as; data is the same object as o.
package render;

public class Font extends w0.b_2 {
    /** BitmapFontData under a readable name. */
    public static class Data extends w0.b_2.a_2 {
        public Data(String fontFile, boolean flipped) {
            super(fontFile, flipped);
        }
    }

    public final Data data;

    public Font(Data data, boolean integer) {
        super(data, integer);
        this.data = data;
    }
}
