// Stand-in for libGDX's Label (s1.g): text O, style K (font and colour), alignment Q, wrap S, font scale V/W; its
// preferred size (l() width, s() height) is measured with the style's font.
package s1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class g extends scene.Actor {
    public static final Color Y = new Color();     // scratch colour

    public a_2 K;                                     // style
    public final com.badlogic.gdx.utils.StringBuilder O = new com.badlogic.gdx.utils.StringBuilder();           // text
    public int Q = u1.Align.left;                     // label alignment
    public int lineAlign = u1.Align.left;
    public boolean S;                                 // wrap
    public float V = 1, W = 1;                        // font scale x, y
    public boolean X;                                 // font scale changed
    private float prefWidth, prefHeight;
    private boolean prefSizeInvalid = true;
    private String lastMeasured;
    private float lastScaleX, lastScaleY, lastWidth;

    public g(CharSequence text, a_2 style) {
        if (text != null) O.append(text);
        setStyle(style);
        if (text != null && text.length() > 0) l0(l(), s());
    }

    public void setStyle(a_2 style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        K = style;
        f();
    }

    // invalidateHierarchy: the preferred size is measured again on the next ask.
    public void f() { prefSizeInvalid = true; }

    // setAlignment(labelAlign); the line alignment follows its horizontal part.
    public void v0(int alignment) {
        Q = alignment;
        if ((alignment & u1.Align.left) != 0) lineAlign = u1.Align.left;
        else if ((alignment & u1.Align.right) != 0) lineAlign = u1.Align.right;
        else lineAlign = u1.Align.center;
    }

    // setFontScale(scale)
    public void w0(float scale) { setFontScale(scale, scale); }

    public void setFontScale(float x, float y) {
        X = true;
        V = x;
        W = y;
        f();
    }

    // getPrefWidth: 0 for a wrapping label, as libGDX's has it.
    public float l() {
        if (S) return 0;
        measure();
        return prefWidth;
    }

    // getPrefHeight
    public float s() {
        measure();
        return prefHeight;
    }

    private void measure() {
        String text = O.toString();
        if (!prefSizeInvalid && text.equals(lastMeasured) && lastScaleX == V && lastScaleY == W && lastWidth == z) return;
        prefSizeInvalid = false;
        lastMeasured = text;
        lastScaleX = V;
        lastScaleY = W;
        lastWidth = z;
        BitmapFont font = K == null ? null : K.font();
        if (font == null) {
            prefWidth = prefHeight = 0;
            return;
        }
        String laidOut = S && z > 0 ? wrap(font, text, z / V) : text;
        prefWidth = font.width(laidOut) * V;
        int lines = laidOut.split("\n", -1).length;
        float lineHeight = font.o.lineHeight;
        float height = font.o.x + (lines - 1) * lineHeight;
        prefHeight = Math.max(height, lineHeight) * W;
        if (K.background != null) {
            prefWidth += K.background.leftWidth + K.background.rightWidth;
            prefHeight += K.background.topHeight + K.background.bottomHeight;
        }
    }

    // Breaks the text into lines no wider than width, at spaces where it can.
    private static String wrap(BitmapFont font, String text, float width) {
        StringBuilder out = new StringBuilder();
        for (String paragraph : text.split("\n", -1)) {
            if (out.length() > 0) out.append('\n');
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && font.width(candidate) > width) {
                    out.append(line).append('\n');
                    line.setLength(0);
                    line.append(word);
                } else {
                    line.setLength(0);
                    line.append(candidate);
                }
            }
            out.append(line);
        }
        return out.toString();
    }

    @Override public String toString() { return (t != null ? t + " " : "") + "Label: " + O; }

    // Label.LabelStyle: a = font, b = font colour, background.
    // The font is also readable as font (the same object; a write to either is taken over by the other on use).
    public static class a_2 {
        public BitmapFont a;
        public BitmapFont font;
        public Color b;
        public t1.b_2 background;

        public a_2() {}

        public a_2(BitmapFont font, Color fontColor) {
            a = this.font = font;
            b = fontColor;
        }

        // The font, reconciling a and font.
        public BitmapFont font() {
            if (a == null) a = font;
            else if (font != a && font != null && seen != font) a = font;
            seen = font = a;
            return a;
        }

        private BitmapFont seen;

    }
}
