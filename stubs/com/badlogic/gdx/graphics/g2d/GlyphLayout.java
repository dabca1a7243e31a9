// Stand-in for libGDX's GlyphLayout: a text's size in a font.
package com.badlogic.gdx.graphics.g2d;

public class GlyphLayout {
    /** pool of layouts to reuse */
    public static final java.util.ArrayDeque<GlyphLayout> pool = new java.util.ArrayDeque<>();
    /** width */
    public float width;
    public float height;

    public GlyphLayout() {
    }

    public GlyphLayout(BitmapFont font, CharSequence text) {
        setText(font, text);
    }

    public void setText(BitmapFont font, CharSequence text) {
        // Only width and height are set here; libGDX's setText also builds the glyph runs.
        width = font.width(text);
        height = font.height(text);
    }
}
