/*
 * Wraps a scene2d Label in a Group that holds a target size in size and fits the label into it.
 * With wrapping, the group's height follows the text unless both dimensions were fixed; without
 * it, label and group are forced to size. Text and alignment changes re-run updateLayout, which
 * centers the label, or pins it to the top for Align.top (2) and Align.topLeft (10). fitToBounds
 * and adjustBounds rescale the font to fit size, and resizeToText and resetSize refit size to the
 * text.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TextLabel extends Group {

    public final Label textNode;
    /**
     * When true, the group height follows the wrapped text; when false, label and group are forced
     * to size.
     */
    public final boolean wrapWidth;
    public final Vector2 size;
    /**
     * True only if both constructor sizes were non-zero; updateLayout then keeps the group height
     * fixed even with wrapping.
     */
    public final boolean hasFixedSize;

    public final void setAlignment(int alignment) {
        this.textNode.setAlignment(alignment);
        this.updateLayout();
    }

    public TextLabel(CharSequence label, Label.LabelStyle style, float minWidth, float scale) {
        this(label, style, minWidth, 0f, scale, true);
    }

    public TextLabel(CharSequence label, Label.LabelStyle style, float minWidth, float minHeight, boolean wrapText) {
        this(label, style, minWidth, minHeight, 1f, wrapText, 1);
    }

    public TextLabel(CharSequence label, Label.LabelStyle style, float minWidth, float minHeight, float scale, boolean wrapText) {
        this(label, style, minWidth, minHeight, scale, wrapText, 1);
    }

    public TextLabel(CharSequence label, Label.LabelStyle style, float minWidth, float scale, boolean wrapText, int textAlign) {
        this(label, style, minWidth, 0f, scale, wrapText, textAlign);
    }

    public TextLabel(CharSequence label, Label.LabelStyle style, float minWidth, float minHeight, float scale, boolean wrapText, int textAlign) {
        this.wrapWidth = wrapText;
        this.size = new Vector2(minWidth, minHeight);
        this.hasFixedSize = minWidth != 0f && minHeight != 0f;
        this.textNode = new Label(label, style);
        // Scale is rounded to two decimals, e.g. 0.4567 gives round(45.67) = 46, so 0.46.
        this.textNode.setFontScale(MathUtils.round(scale * 100f) / 100f);
        // The preferred size is used only when both sizes are zero; with just one zero the label
        // still gets the sizes as passed.
        this.textNode.setSize(minWidth == 0f && minHeight == 0f ? this.textNode.getPrefWidth() : this.size.x, minWidth == 0f && minHeight == 0f ? this.textNode.getPrefHeight() : this.size.y);
        this.textNode.setAlignment(textAlign);
        this.textNode.wrap = wrapText;
        this.textNode.invalidateHierarchy();
        this.addActor(this.textNode);
        // A zero dimension is then taken from the preferred size measured after the wrap flag is
        // set, e.g. width 200 and height 0 yields the text's height.
        if (minWidth == 0f) {
            minWidth = this.textNode.getPrefWidth();
        }
        if (minHeight == 0f) {
            minHeight = this.textNode.getPrefHeight();
        }
        this.size.x = minWidth;
        this.size.y = minHeight;
        this.updateLayout();
        this.setSize(this.size.x, this.size.y);
        // Origin 1 is Align.center; with transform off, the group's own scale and rotation are not
        // applied when drawing the label.
        this.setOrigin(1);
        this.transform = false;
    }

    public static TextLabel createFitted(CharSequence text, Label.LabelStyle style, float maxWidth, float maxHeight, boolean wrapText) {
        // wrapText is passed as the wrap flag; fitToBounds then scales the text into maxWidth
        // by maxHeight.
        TextLabel label = new TextLabel(text, style, maxWidth, maxHeight, 1f, wrapText, 1);
        label.fitToBounds();
        return label;
    }

    public static TextLabel create(CharSequence text, Label.LabelStyle style, float width, float height, boolean wrapText) {
        return new TextLabel(text, style, width, height, wrapText);
    }

    // fitToBounds, setText, setAlignment, resetSize, resizeToText and adjustBounds under other names
    public final void fitText() {
        fitToBounds();
    }

    public final void updateText(CharSequence newText) {
        setText(newText);
    }

    public final void align(int alignment) {
        setAlignment(alignment);
    }

    public final void fit() {
        fitToBounds();
    }

    public final void sizeToText() {
        resetSize();
    }

    public final void fitHeightToText() {
        resizeToText();
    }

    public final void shrinkToFit(boolean width, boolean height) {
        adjustBounds(width, height);
    }

    /**
     * Sizes label and group for the wrap mode, centers the label, then re-applies its alignment,
     * which invalidates the label's text layout.
     */
    public final void updateLayout() {
        if (this.wrapWidth) {
            if (!this.hasFixedSize) {
                this.setSize(this.size.x, this.textNode.getPrefHeight());
            }
            this.textNode.setHeight(this.textNode.getPrefHeight());
        } else {
            this.textNode.setSize(this.size.x, this.size.y);
            this.setSize(this.size.x, this.size.y);
        }
        this.setOrigin(1);
        this.centerText();
        Label node = this.textNode;
        int alignment = node.labelAlign;
        node.setAlignment(alignment);
        if (alignment == 10 || alignment == 2) {
            // Top alignment sets y to group height minus label height, e.g. 100 - 40 = 60.
            this.textNode.setY(this.height - this.textNode.height);
        }
    }

    /**
     * Centers against size rather than the group's width and height; e.g. size 200x100 and label
     * 80x40 put it at 60, 30.
     */
    public final void centerText() {
        this.textNode.setPosition(this.size.x / 2f - this.textNode.width / 2f, this.size.y / 2f - this.textNode.height / 2f);
    }

    /**
     * Sets the font scale so the text, measured at scale 1, fits size, taking the smaller of the
     * width and height factors while keeping the x/y scale ratio.
     */
    public final void fitToBounds() {
        float maxWidth = this.size.x;
        float maxHeight = this.size.y;
        float currentScale = this.textNode.fontScaleX / this.textNode.fontScaleY;
        // A node reporting zero width falls back to its width field; height likewise falls back to height.
        float widthScale = maxWidth / ((this.textNode.getPrefWidth() == 0f ? this.textNode.width : this.textNode.getPrefWidth()) / this.textNode.fontScaleX);
        float heightScale = maxHeight / ((this.textNode.getPrefHeight() == 0f ? this.textNode.height : this.textNode.getPrefHeight()) / this.textNode.fontScaleY);
        float uniformScale = widthScale / currentScale;
        // E.g. at scale 1, text 400x50 and size 200x100 give widthScale 0.5 and heightScale 2, so
        // heightScale becomes 0.5 and both axes use 0.5.
        if (heightScale < widthScale) {
            widthScale = heightScale * currentScale;
        } else {
            heightScale = uniformScale;
        }
        this.textNode.fontScaleChanged = true;
        this.textNode.fontScaleX = widthScale;
        this.textNode.fontScaleY = heightScale;
        this.textNode.invalidateHierarchy();
        this.updateLayout();
    }

    /**
     * Only shrinks: the scale changes just when the preferred height or width exceeds size, and
     * the width check runs second, so its scale wins when both apply.
     */
    public void adjustBounds(boolean width, boolean height) {
        if (height && this.textNode.getPrefHeight() > this.size.y) {
            // Divides by fontScaleX, e.g. prefHeight 60 at scale 1 and size.y 40 set the scale to
            // 40/60.
            float factor = (this.textNode.getPrefHeight() == 0f ? this.textNode.height : this.textNode.getPrefHeight()) / this.textNode.fontScaleX;
            this.textNode.setFontScale(this.size.y / factor);
        }
        if (width && this.textNode.getPrefWidth() > this.size.x) {
            float factor = (this.textNode.getPrefWidth() == 0f ? this.textNode.width : this.textNode.getPrefWidth()) / this.textNode.fontScaleX;
            this.textNode.setFontScale(this.size.x / factor);
        }
        this.centerText();
    }

    /**
     * Neither size nor the group is resized here; a later updateLayout picks up the new scale.
     */
    public final void setUniformScale(float scale) {
        this.textNode.fontScaleChanged = true;
        this.textNode.fontScaleX = scale;
        this.textNode.fontScaleY = scale;
        this.textNode.invalidateHierarchy();
    }

    /**
     * Copies into the label's own buffer and invalidates only when the characters differ; null
     * empties the text.
     */
    public void setText(CharSequence newText) {
        Label node = this.textNode;
        if (newText == null) {
            com.badlogic.gdx.utils.StringBuilder current = node.text;
            if (current.length != 0) {
                current.length = 0;
                node.invalidateHierarchy();
            }
        } else if (newText instanceof com.badlogic.gdx.utils.StringBuilder) {
            // The node's existing buffer is reset and filled from source.chars up to source.length.
            if (!node.text.equals(newText)) {
                com.badlogic.gdx.utils.StringBuilder current = node.text;
                current.length = 0;
                com.badlogic.gdx.utils.StringBuilder source = (com.badlogic.gdx.utils.StringBuilder) newText;
                current.append(source.chars, 0, source.length);
                node.invalidateHierarchy();
            }
        } else {
            com.badlogic.gdx.utils.StringBuilder current = node.text;
            // Only rebuild the text when the characters actually differ
            boolean same = current.length == newText.length();
            for (int i = 0; same && i < current.length; i++) {
                if (current.chars[i] != newText.charAt(i)) {
                    same = false;
                }
            }
            if (!same) {
                current.length = 0;
                current.append(newText);
                node.invalidateHierarchy();
            }
        }
        // A wrapped label's target height is reset to the new text's height before layout.
        if (this.wrapWidth) {
            this.size.y = this.textNode.getPrefHeight();
        }
        this.updateLayout();
    }

    /**
     * Sets size.y, label and group height from the font: cap height for one unwrapped line,
     * lineHeight times the line count for several, or the preferred height when wrapping.
     */
    public final void resizeToText() {
        float textHeight = this.textNode.style.font.data.capHeight * this.textNode.fontScaleY;
        float requiredHeight = textHeight;
        if (!this.wrapWidth) {
            // split drops trailing empty strings, so text ending in a newline counts one line
            // fewer; two lines at lineHeight 30 and scale 1 need 60.
            int lineCount = this.textNode.text.toString().split("\n").length;
            if (lineCount > 1) {
                requiredHeight = this.textNode.style.font.data.lineHeight * this.textNode.fontScaleY * lineCount;
            }
        } else {
            requiredHeight = this.textNode.getPrefHeight();
        }
        this.size.y = requiredHeight;
        this.textNode.setHeight(requiredHeight);
        this.setHeight(this.size.y);
        this.setOrigin(1);
    }

    public final void resetSize() {
        float actualWidth = this.textNode.getPrefWidth() == 0f ? this.textNode.width : this.textNode.getPrefWidth();
        float actualHeight = this.textNode.getPrefHeight();
        BitmapFont.BitmapFontData fontData = this.textNode.style.font.data;
        float requiredHeight = fontData.capHeight / fontData.lineHeight * actualHeight;
        if (this.wrapWidth) {
            requiredHeight = this.textNode.getPrefHeight();
        }
        this.size.x = actualWidth;
        this.size.y = requiredHeight;
        this.textNode.setSize(actualWidth, requiredHeight);
        this.setSize(this.size.x, this.size.y);
        this.setOrigin(1);
    }

    /**
     * The group keeps the given alpha, but the label's alpha is always set to 1.
     */
    @Override
    public final void setColor(Color color) {
        this.color.set(color);
        this.textNode.setColor(color.r, color.g, color.b, 1f);
    }

    @Override
    public final void setColor(float red, float green, float blue, float alpha) {
        Color color = this.color;
        color.r = red;
        color.g = green;
        color.b = blue;
        color.a = alpha;
        color.clamp();
        Color textColor = this.textNode.color;
        textColor.r = red;
        textColor.g = green;
        textColor.b = blue;
        textColor.a = 1f;
        textColor.clamp();
    }

    @Override
    public final void setScale(float scale) {
        super.setScale(scale);
        if (this.wrapWidth) {
            // The node gets the label width and stored width divided by scale, and the label
            // height becomes text height times scale; e.g. scale 2, width 300 gives 150.
            this.textNode.setSize(this.width / scale, this.size.x / scale);
            this.setHeight(this.textNode.getPrefHeight() * scale);
        }
        this.setOrigin(1);
        // Recenters against the group's current width and height, not size as centerText does.
        this.textNode.setPosition(this.width / 2f - this.textNode.width / 2f, this.height / 2f - this.textNode.height / 2f);
    }
}
