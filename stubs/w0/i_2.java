// Stand-in for libGDX's PixmapPacker (w0.i_2): the pages fonts put their glyphs on; here it counts what is packed.
package w0;

import com.badlogic.gdx.utils.Disposable;

public class i_2 implements Disposable {
    /** Packing strategy (GuillotineStrategy). */
    public static class a_2 {
        public a_2() {
        }
    }

    public final int pageWidth;
    public final int pageHeight;
    public final int format;
    public final int padding;
    public final boolean duplicateBorder;
    public final a_2 strategy;
    public int packed;
    public boolean disposed;

    public i_2(int pageWidth, int pageHeight, int format, int padding, boolean duplicateBorder, a_2 strategy) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.format = format;
        this.padding = padding;
        this.duplicateBorder = duplicateBorder;
        this.strategy = strategy;
    }

    /** dispose */
    @Override
    public void dispose() {
        disposed = true;
    }
}
