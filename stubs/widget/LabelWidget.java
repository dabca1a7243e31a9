// Stand-in for libGDX's Label under a readable name: the same class as s1.g, with its style as LabelWidget.Style.
package widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelWidget extends Label {
    public LabelWidget(CharSequence text, Label.LabelStyle style) { super(text, style); }

    // LabelStyle under a readable name: the same class as s1.g.a_2.
    public static class Style extends Label.LabelStyle {
        public Style() {}
        public Style(BitmapFont font, Color fontColor) { super(font, fontColor); }
    }
}
