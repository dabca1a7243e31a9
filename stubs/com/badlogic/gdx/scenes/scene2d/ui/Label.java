// Stand-in for libGDX's Label: text, style (font and colour), alignment, wrap and font scale; its preferred size
// (getPrefWidth, getPrefHeight) is measured with the style's font.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {

    public LabelStyle style;
    public final com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder();
    public int labelAlign = Align.left;                     // label alignment
    public int lineAlign = Align.left;
    public boolean wrap;
    public float fontScaleX = 1, fontScaleY = 1;                        // font scale x, y
    public boolean fontScaleChanged;
    private float prefWidth, prefHeight;
    private boolean prefSizeInvalid = true;
    private String lastMeasured;
    private float lastScaleX, lastScaleY, lastWidth;

    public Label(CharSequence text, LabelStyle style) {
        if (text != null) this.text.append(text);
        setStyle(style);
        if (text != null && text.length() > 0) setSize(getPrefWidth(), getPrefHeight());
    }

    public void setStyle(LabelStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        // A style with a null font is accepted here and measures as 0 by 0. libGDX's setStyle
        // throws IllegalArgumentException when the style's font is missing.
        this.style = style;
        invalidateHierarchy();
    }

    // invalidateHierarchy: the preferred size is measured again on the next ask.
    public void invalidateHierarchy() { prefSizeInvalid = true; }

    // setAlignment(labelAlign); the line alignment follows its horizontal part.
    public void setAlignment(int alignment) {
        labelAlign = alignment;
        if ((alignment & Align.left) != 0) lineAlign = Align.left;
        else if ((alignment & Align.right) != 0) lineAlign = Align.right;
        else lineAlign = Align.center;
    }

    public void setFontScale(float scale) { setFontScale(scale, scale); }

    public void setFontScale(float x, float y) {
        fontScaleChanged = true;
        fontScaleX = x;
        fontScaleY = y;
        invalidateHierarchy();
    }

    // getPrefWidth: 0 for a wrapping label, as libGDX's has it.
    public float getPrefWidth() {
        if (wrap) return 0;
        measure();
        return prefWidth;
    }

    public float getPrefHeight() {
        measure();
        return prefHeight;
    }

    private void measure() {
        String text = this.text.toString();
        if (!prefSizeInvalid && text.equals(lastMeasured) && lastScaleX == fontScaleX && lastScaleY == fontScaleY && lastWidth == width) return;
        prefSizeInvalid = false;
        lastMeasured = text;
        lastScaleX = fontScaleX;
        lastScaleY = fontScaleY;
        lastWidth = width;
        BitmapFont font = style == null ? null : style.font;
        if (font == null) {
            prefWidth = prefHeight = 0;
            return;
        }
        String laidOut = wrap && width > 0 ? wrap(font, text, width / fontScaleX) : text;
        // This size is only an estimate from the font's widths, cap height and line height.
        // libGDX's Label measures with a GlyphLayout and lets the background's minimum width set a
        // floor for the preferred width, so its sizes need not match.
        prefWidth = font.width(laidOut) * fontScaleX;
        int lines = laidOut.split("\n", -1).length;
        float lineHeight = font.data.lineHeight;
        float height = font.data.capHeight + (lines - 1) * lineHeight;
        prefHeight = Math.max(height, lineHeight) * fontScaleY;
        if (style.background != null) {
            prefWidth += style.background.leftWidth + style.background.rightWidth;
            prefHeight += style.background.topHeight + style.background.bottomHeight;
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

    @Override public String toString() { return (name != null ? name + " " : "") + "Label: " + text; }

    // Label.LabelStyle: font, font colour, background.
    public static class LabelStyle {
        public BitmapFont font;
        public Color fontColor;
        public BaseDrawable background;

        public LabelStyle() {}

        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }
}
