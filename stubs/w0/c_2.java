// Stand-in for libGDX's BitmapFontCache (w0.c_2): a font's laid-out text; here only its font and rounding setting.
package w0;

public class c_2 {
    public final b_2 font;
    public boolean integerPositions;

    public c_2(b_2 font, boolean integerPositions) {
        this.font = font;
        this.integerPositions = integerPositions;
    }
}
