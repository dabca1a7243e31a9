// Stand-in for libGDX's Label under a readable name: the same class as s1.g, with its style as LabelWidget.Style.
package widget;

public class LabelWidget extends s1.g {
    public LabelWidget(CharSequence text, s1.g.a_2 style) { super(text, style); }

    // LabelStyle under a readable name: the same class as s1.g.a_2.
    public static class Style extends s1.g.a_2 {
        public Style() {}
        public Style(w0.b_2 font, v0.a_2 fontColor) { super(font, fontColor); }
    }
}
