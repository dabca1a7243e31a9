// Stand-in for libGDX's TextField: a one-line text that the keyboard edits while it has the stage's keyboard
// focus (a touch on it takes the focus); maxLength 0 = no limit.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextField extends Actor {
    public TextFieldStyle style;
    public String text = "";
    public int cursor;
    public int maxLength;
    public int textHAlign = Align.left;      // text alignment
    public TextFieldListener listener;                      // text field listener
    public boolean disabled;

    public TextField(String text, TextFieldStyle style) {
        this.style = style;
        setText(text);
        setSize(150, style != null && style.font != null ? style.font.data.lineHeight : 20);
        addListener(new ClickListener() {
            // libGDX puts the cursor at the touched character, but this stub always puts it at the
            // end of the text.
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                if (disabled) return true;
                if (event.stage != null) event.stage.setKeyboardFocus(TextField.this);
                cursor = TextField.this.text.length();
                return true;
            }

            @Override public boolean keyTyped(InputEvent event, char character) {
                if (disabled) return false;
                // Only backspace and printable characters change the text. There is no selection,
                // delete key, clipboard or character filter, and tab does not move focus to
                // another field as it does in libGDX.
                if (character == '\b') {
                    if (cursor > 0) {
                        TextField.this.text = TextField.this.text.substring(0, cursor - 1) + TextField.this.text.substring(cursor);
                        cursor--;
                    }
                } else if (character == '\r' || character == '\n' || character == '\t') {
                    // Enter and tab leave the text as it is.
                } else if (character >= ' ' && (maxLength <= 0 || TextField.this.text.length() < maxLength)) {
                    TextField.this.text = TextField.this.text.substring(0, cursor) + character + TextField.this.text.substring(cursor);
                    cursor++;
                }
                if (listener != null) listener.keyTyped(TextField.this, character);
                return true;
            }
        });
    }

    public void setText(String text) {
        if (text == null) text = "";
        if (maxLength > 0 && text.length() > maxLength) text = text.substring(0, maxLength);
        this.text = text;
        cursor = text.length();
    }

    public String getText() { return text; }

    @Override public String toString() { return (name != null ? name + " " : "") + "TextField: " + text; }

    // TextField.TextFieldListener: keyTyped(field, c).
    public static class TextFieldListener {
        public void keyTyped(TextField field, char c) {}
    }

    // TextField.TextFieldStyle: font, message font colour, font colour, background, cursor.
    public static class TextFieldStyle {
        public BitmapFont font;
        public Color messageFontColor;
        public Color fontColor;
        public BaseDrawable background;
        public BaseDrawable cursor;

        public TextFieldStyle() {}
    }
}
