// Stand-in for libGDX's BitmapFont under a readable name (render.Font): the type fonts are loaded as; data is the same object as o.
package render;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Font extends BitmapFont {
    /** BitmapFontData under a readable name. */
    public static class Data extends BitmapFont.BitmapFontData {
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
