// Stand-in for libGDX's TextField (s1.t_2): a one-line text that the keyboard edits while it has the stage's
// keyboard focus (a touch on it takes the focus); j0 = max length (0 = none), Y = text alignment, U = its listener.
package s1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class t_2 extends scene.Actor {
    public g style;
    public String text = "";
    public int cursor;
    public int j0;                     // max length
    public int Y = u1.Align.left;      // text alignment
    public f_2 U;                      // text field listener
    public boolean disabled;

    public t_2(String text, g style) {
        this.style = style;
        setText(text);
        l0(150, style != null && style.a != null ? style.a.o.lineHeight : 20);
        J(new t1.h_2() {
            @Override public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
                if (!super.i(event, x, y, pointer, button)) return false;
                if (disabled) return true;
                if (event.stage != null) event.stage.N(t_2.this);
                cursor = t_2.this.text.length();
                return true;
            }

            @Override public boolean e(q1.f_2 event, char character) {
                if (disabled) return false;
                if (character == '\b') {
                    if (cursor > 0) {
                        t_2.this.text = t_2.this.text.substring(0, cursor - 1) + t_2.this.text.substring(cursor);
                        cursor--;
                    }
                } else if (character == '\r' || character == '\n' || character == '\t') {
                    // Enter and tab leave the text as it is.
                } else if (character >= ' ' && (j0 <= 0 || t_2.this.text.length() < j0)) {
                    t_2.this.text = t_2.this.text.substring(0, cursor) + character + t_2.this.text.substring(cursor);
                    cursor++;
                }
                if (U != null) U.a(t_2.this, character);
                return true;
            }
        });
    }

    public void setText(String text) {
        if (text == null) text = "";
        if (j0 > 0 && text.length() > j0) text = text.substring(0, j0);
        this.text = text;
        cursor = text.length();
    }

    public String getText() { return text; }

    @Override public String toString() { return (t != null ? t + " " : "") + "TextField: " + text; }

    // TextField.TextFieldListener: a(field, c) = keyTyped.
    public static class f_2 {
        public void a(t_2 field, char c) {}
    }

    // TextField.TextFieldStyle: a = font, b = message font colour, c = font colour, d = background, e = cursor.
    public static class g {
        public BitmapFont a;
        public Color b;
        public Color c;
        public t1.b_2 d;
        public t1.b_2 e;

        public g() {}
    }
}
