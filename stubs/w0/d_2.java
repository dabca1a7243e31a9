// Stand-in for libGDX's GlyphLayout (w0.d_2): a text's size in a font.
package w0;

public class d_2 {
    /** pool of layouts to reuse */
    public static final java.util.ArrayDeque<d_2> f = new java.util.ArrayDeque<>();
    /** width */
    public float d;
    public float height;

    public d_2() {
    }

    public d_2(b_2 font, CharSequence text) {
        setText(font, text);
    }

    public void setText(b_2 font, CharSequence text) {
        d = font.width(text);
        height = font.height(text);
    }
}
