// Stand-in for libGDX's BitmapFont: a font's metrics and glyph set, from a .fnt file or a font file read with java.awt.Font.
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.utils.Disposable;

public class BitmapFont implements Disposable {
    static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    /** BitmapFontData: line and cap height, ascent, descent, scale and the glyphs the font has (by their advances). */
    public static class BitmapFontData {
        public final String fontFile;
        public boolean flipped;
        /** lineHeight */
        public float lineHeight;
        /** capHeight */
        public float capHeight;
        /** ascent: from the cap height to the top of the tallest glyph */
        public float ascent;
        /** descent: from the baseline to the bottom of the lowest glyph, negative */
        public float descent;
        public float down;
        public float scaleX = 1;
        public boolean markupEnabled;
        /** advance of each glyph the font has, at scale 1 */
        final Map<Integer, Float> advances = new HashMap<>();
        /** a font file (TrueType) whose glyphs are all available, when the font adds glyphs as needed */
        Font incremental;
        float extraAdvance;

        public BitmapFontData(String fontFile, boolean flipped) {
            this.fontFile = fontFile;
            this.flipped = flipped;
        }

        /** hasGlyph */
        public boolean hasGlyph(char ch) {
            if (advances.containsKey((int) ch)) return true;
            return incremental != null && incremental.canDisplay(ch);
        }

        /** Advance of one character in pixels at the current scale (0 for one the font lacks). */
        public float advance(char ch) {
            Float a = advances.get((int) ch);
            if (a == null && incremental != null && incremental.canDisplay(ch)) {
                a = Math.round(incremental.createGlyphVector(FRC, String.valueOf(ch)).getGlyphMetrics(0).getAdvance()) + extraAdvance;
                advances.put((int) ch, a);
            }
            return a == null ? 0 : a * scaleX;
        }
    }

    /** data */
    public final BitmapFontData data;
    public final BitmapFontCache cache;
    public boolean integerPositions;
    /** the font's page regions */
    public final Regions regions = new Regions();

    public static final class Regions {
        public int size;
        private final List<TextureRegion> items = new ArrayList<>();

        public void add(TextureRegion region) {
            items.add(region);
            size = items.size();
        }
    }

    public BitmapFont(BitmapFontData data, boolean integer) {
        this.data = data;
        integerPositions = integer;
        cache = new BitmapFontCache(this, integer);
    }

    /**
     * BitmapFont(fontFile, imageFile, flip, integer): reads an AngelCode .fnt file. The files are file handles (their
     * toString() is the path, as libGDX's FileHandle has it) or path strings. Without the .fnt file, the game's clear font
     * at 15 pixels stands in.
     */
    public BitmapFont(Object fontFile, Object imageFile, boolean flip, boolean integer) {
        this(readFnt(String.valueOf(fontFile), flip), integer);
        regions.add(new TextureRegion(null, 0, 0, 256, 128));
    }

    private static BitmapFontData readFnt(String path, boolean flip) {
        InternalFileHandleResolver files = new InternalFileHandleResolver();
        if (!files.exists(path)) return fromFont(files, "font/clear.ttf", path, 15, flip, null);
        BitmapFontData data = new BitmapFontData(path, flip);
        int base = 0;
        for (String line : files.string(path).split("\r?\n")) {
            Map<String, String> kv = new HashMap<>();
            for (String part : line.trim().split("\\s+")) {
                int eq = part.indexOf('=');
                if (eq > 0) kv.put(part.substring(0, eq), part.substring(eq + 1));
            }
            if (line.startsWith("common ")) {
                data.lineHeight = Float.parseFloat(kv.getOrDefault("lineHeight", "0"));
                base = Integer.parseInt(kv.getOrDefault("base", "0"));
            } else if (line.startsWith("char ")) {
                int id = Integer.parseInt(kv.getOrDefault("id", "0"));
                data.advances.put(id, Float.parseFloat(kv.getOrDefault("xadvance", "0")));
                if (id == 'M' || id == 'X' && data.capHeight == 0) data.capHeight = Float.parseFloat(kv.getOrDefault("height", "0"));
            }
        }
        if (data.capHeight == 0) data.capHeight = base;
        data.ascent = base - data.capHeight;
        data.descent = base - data.lineHeight;
        data.down = flip ? data.lineHeight : -data.lineHeight;
        return data;
    }

    /** Data for a TrueType font file at a pixel size, with every glyph the file has. */
    static BitmapFontData fromFont(InternalFileHandleResolver files, String fontPath, String name, int size, boolean flip, String characters) {
        BitmapFontData data = new BitmapFontData(name, flip);
        fill(data, readFont(files, fontPath).deriveFont((float) size), characters, 0);
        return data;
    }

    public static Font readFont(InternalFileHandleResolver files, String fontPath) {
        try {
            return Font.createFont(Font.TRUETYPE_FONT, new java.io.ByteArrayInputStream(files.bytes(fontPath)));
        } catch (java.awt.FontFormatException | java.io.IOException e) {
            throw new RuntimeException("Couldn't load font: " + fontPath, e);
        }
    }

    /**
     * Fills font data from a java.awt font already at its pixel size: the given characters it has glyphs for (all it has
     * when characters is null), each advance widened by extraAdvance (a border).
     */
    public static void fill(BitmapFontData data, Font font, String characters, float extraAdvance) {
        data.extraAdvance = extraAdvance;
        LineMetrics lm = font.getLineMetrics("Xg", FRC);
        float ascender = Math.round(lm.getAscent());
        data.descent = -Math.round(lm.getDescent());
        data.lineHeight = Math.round(lm.getAscent() + lm.getDescent() + lm.getLeading());
        data.down = data.flipped ? data.lineHeight : -data.lineHeight;
        if (characters == null) {
            data.incremental = font;
        } else {
            for (int k = 0; k < characters.length(); k++) {
                char ch = characters.charAt(k);
                if (font.canDisplay(ch) && !data.advances.containsKey((int) ch)) {
                    data.advances.put((int) ch, Math.round(font.createGlyphVector(FRC, String.valueOf(ch)).getGlyphMetrics(0).getAdvance()) + extraAdvance);
                }
            }
        }
        String caps = "MNBDCEFKAGHIJLOPQRSTUVWXYZ";
        float cap = 0;
        for (int k = 0; k < caps.length(); k++) {
            char ch = caps.charAt(k);
            if (data.hasGlyph(ch)) {
                cap = (float) font.createGlyphVector(FRC, String.valueOf(ch)).getVisualBounds().getHeight();
                break;
            }
        }
        data.capHeight = Math.round(cap > 0 ? cap : ascender);
        data.ascent = ascender - data.capHeight;
    }

    /** Width of the widest line of a text at the current scale; markup tags don't count when markup is enabled. */
    public float width(CharSequence text) {
        String s = text.toString();
        if (data.markupEnabled) s = s.replaceAll("\\[\\[", "\u0000").replaceAll("\\[[^\\]]*\\]", "").replace('\u0000', '[');
        float widest = 0;
        for (String line : s.split("\n", -1)) {
            float width = 0;
            for (int k = 0; k < line.length(); k++) width += data.advance(line.charAt(k));
            widest = Math.max(widest, width);
        }
        return integerPositions ? (float) Math.ceil(widest) : widest;
    }

    /** Height of a text: the cap height plus a line height for each further line. */
    public float height(CharSequence text) {
        int lines = text.toString().split("\n", -1).length;
        return data.capHeight + (lines - 1) * data.lineHeight;
    }

    @Override
    public void dispose() {
    }
}
