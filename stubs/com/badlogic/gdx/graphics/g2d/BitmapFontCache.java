// Stand-in for libGDX's BitmapFontCache: a font's laid-out text; here only its font and rounding setting.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFontCache {
    public final BitmapFont font;
    public boolean integerPositions;

    public BitmapFontCache(BitmapFont font, boolean integerPositions) {
        this.font = font;
        this.integerPositions = integerPositions;
    }
}
