// Stand-in for libGDX's FreeTypeFontGenerator: a TrueType file read with java.awt.Font, making fonts at asked sizes.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Color;

public class FreeTypeFontGenerator implements Disposable {
    public static final String DEFAULT_CHARS = "\u0000ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890\"!`?'.,;:()[]{}<>|/@\\^$\u20ac-%+=#_&~*"
            + "\u0080\u0081\u0082\u0083\u0084\u0085\u0086\u0087\u0088\u0089\u008a\u008b\u008c\u008d\u008e\u008f"
            + "\u00a0\u00a1\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a8\u00a9\u00aa\u00ab\u00ac\u00ad\u00ae\u00af\u00b0\u00b1\u00b2\u00b3\u00b4\u00b5\u00b6\u00b7\u00b8\u00b9\u00ba\u00bb\u00bc\u00bd\u00be\u00bf"
            + "\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\u00db\u00dc\u00dd\u00de\u00df"
            + "\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fa\u00fb\u00fc\u00fd\u00fe\u00ff";

    /** FreeTypeFontParameter */
    public static class FreeTypeFontParameter {
        /** size in pixels */
        public int size = 16;
        /** hinting */
        public int hinting;
        /** color */
        public Color color = new Color(1f, 1f, 1f, 1f);
        /** borderWidth */
        public float borderWidth;
        /** borderColor */
        public Color borderColor = new Color(0f, 0f, 0f, 1f);
        /** shadowOffsetX, shadowOffsetY */
        public int shadowOffsetX;
        public int shadowOffsetY;
        /** shadowColor */
        public Color shadowColor = new Color(0f, 0f, 0f, 0.75f);
        /** characters */
        public String characters = DEFAULT_CHARS;
        /** packer (shared glyph pages), or null for the font's own */
        public PixmapPacker packer;
        /** minFilter, magFilter */
        public int minFilter;
        public int magFilter;
        /** incremental: glyphs are added as text asks for them */
        public boolean incremental;
        public boolean flip;
    }

    public final String path;
    public final java.awt.Font font;

    public FreeTypeFontGenerator(InternalFileHandleResolver files, String path) {
        this.path = path;
        this.font = BitmapFont.readFont(files, path);
    }

    /** generateFont(parameter): the characters the file has, at the asked size, on one glyph page. */
    public BitmapFont generateFont(FreeTypeFontParameter parameter, String name) {
        if (parameter.size <= 0) throw new IllegalArgumentException("Font size must be above 0: " + parameter.size);
        BitmapFont.BitmapFontData data = new BitmapFont.BitmapFontData(path, parameter.flip);
        BitmapFont.fill(data, font.deriveFont((float) parameter.size), parameter.incremental ? null : parameter.characters, (int) parameter.borderWidth);
        data.lineHeight += Math.abs(parameter.shadowOffsetY);
        data.down = data.flipped ? data.lineHeight : -data.lineHeight;
        BitmapFont result = new BitmapFont(data, true);
        if (parameter.packer != null) {
            parameter.packer.packed += parameter.characters.length();
            result.regions.add(new TextureRegion(null, 0, 0, parameter.packer.pageWidth, parameter.packer.pageHeight));
        } else {
            int side = parameter.size * 16 > 1024 ? 1024 : parameter.size * 16;
            result.regions.add(new TextureRegion(null, 0, 0, side, side));
        }
        return result;
    }

    @Override
    public void dispose() {
    }
}
