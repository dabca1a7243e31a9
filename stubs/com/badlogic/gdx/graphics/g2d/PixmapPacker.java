// Stand-in for libGDX's PixmapPacker: the pages fonts put their glyphs on; here it counts what is packed.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Disposable;

public class PixmapPacker implements Disposable {
    /** Packing strategy (GuillotineStrategy). */
    public static class GuillotineStrategy {
        public GuillotineStrategy() {
        }
    }

    public final int pageWidth;
    public final int pageHeight;
    public final int format;
    public final int padding;
    public final boolean duplicateBorder;
    public final GuillotineStrategy strategy;
    public int packed;
    public boolean disposed;

    public PixmapPacker(int pageWidth, int pageHeight, int format, int padding, boolean duplicateBorder, GuillotineStrategy strategy) {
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
        // Only sets a flag here; libGDX's dispose also frees every page's pixmap.
        disposed = true;
    }
}
