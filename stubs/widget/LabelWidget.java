// Stand-in for libGDX's Label under a readable name: the same class as s1.g, with its style as LabelWidget.Style.
package widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LabelWidget extends s1.g {
    public LabelWidget(CharSequence text, s1.g.a_2 style) { super(text, style); }

    // LabelStyle under a readable name: the same class as s1.g.a_2.
    public static class Style extends s1.g.a_2 {
        public Style() {}
        public Style(BitmapFont font, Color fontColor) { super(font, fontColor); }
    }
}
