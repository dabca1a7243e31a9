package app.game;

import app.game2.GameRenderer;
import app.game2.GameRoot;
import app.game2.MenuButtons;

public class SliderRow extends TouchButton {

    /**
     * values must hold min, max, step and start value, in that order.
     */
    public SliderRow(String text, float[] values, t1.d_2 change) {
        float width = UiFactory.viewport.width - GameCore.margin;

        // "#100%" gives the comment label room for the largest percentage; callers overwrite it.
        q1.e_2 group = ((MenuButtons) ((GameRoot) game).menuButtons).createTextBlock(text + "#100%", 0.0f, false, true, true);

        float margin = GameCore.margin;
        float displayMargin = 3.0f * margin;

        // Location 6 uses the "border" patch as the track.
        s1.d_2 underlay = (GameCore.language == 6)
                ? new s1.d_2(((GameRenderer) ((GameRoot) game).renderer).createPatch("border", width, margin))
                : new s1.d_2(((GameRenderer) ((GameRoot) game).renderer).createPatch("slider_background", width, margin));

        s1.d_2 overlay = new s1.d_2(((GameRenderer) ((GameRoot) game).renderer).atlas.d("slider_button", -1));
        overlay.Q.e(displayMargin);
        overlay.Q.h(displayMargin);
        s1.p_2.b_2 constraints = new s1.p_2.b_2();
        constraints.b = overlay.Q;
        constraints.a = underlay.Q;
        s1.p_2 slider = new s1.p_2(values[0], values[1], values[2], false, constraints);
        slider.A0(values[3]);
        slider.l0(width, displayMargin);
        slider.J(change);
        slider.t = "slider";

        this.caption = (TextLabel) group.C0("comment");
        caption.N0(1);
        caption.p0(displayMargin / 2);

        // Row height is the text block plus a sixth of displayMargin, i.e. half a margin.
        float sliderHeight = group.A + (displayMargin / 6);
        caption.p0(group.A - caption.A);

        // The text block sits displayMargin/6 up, above the slider at y 0.
        group.h0(0.0f, (sliderHeight - group.A));

        M = false;
        l0(width, sliderHeight);

        t0(group);
        t0(slider);

        setupBounds(null, width, sliderHeight);
        L();
    }

    /**
     * Intentionally empty: this row shows no selection.
     */
    @Override
    public void setSelected(boolean disabled) {
    }

}
