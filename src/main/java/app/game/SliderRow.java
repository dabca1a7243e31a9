/*
 * Settings row that puts a caption text block above a horizontal slider. The caller passes the
 * slider range, step and starting value and a change listener; the caption label is kept in
 * caption for percentage text.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class SliderRow extends TouchButton {

    public SliderRow(String text, float[] values, ChangeListener change) {
        // One margin narrower than the viewport; the slider, its background and the row bounds all
        // use this width.
        float width = UiFactory.viewport.width - GameCore.margin;

        // The appended "#100%" is the starting comment text, which callers replace with the real
        // percentage.
        Group group = game.uiFactory.createTextBlock(text + "#100%", 0.0f, false, true, true);

        float margin = GameCore.margin;
        // The knob's minimum size and the slider's height are both 3 margins, e.g. a margin of 10
        // gives 30.
        float displayMargin = 3.0f * margin;

        // Variant 6 draws the track with the "border" patch instead of "slider_background".
        Image underlay = (GameCore.variant == 6)
                ? new Image(game.resources.createPatch("border", width, margin))
                : new Image(game.resources.createPatch("slider_background", width, margin));

        Image overlay = new Image(game.resources.regions.getRegion("slider_button", -1));
        overlay.drawable.setMinWidth(displayMargin);
        overlay.drawable.setMinHeight(displayMargin);
        Slider.SliderStyle constraints = new Slider.SliderStyle();
        constraints.knob = overlay.drawable;
        constraints.background = underlay.drawable;
        // values holds min, max, step and start value in that order; false makes the slider
        // horizontal.
        Slider slider = new Slider(values[0], values[1], values[2], false, constraints);
        slider.setValue(values[3]);
        slider.setSize(width, displayMargin);
        slider.addListener(change);
        // The name "slider" lets listeners find it with findActor("slider").
        slider.name = "slider";

        this.caption = (TextLabel) group.findActor("comment");
        caption.align(1);
        caption.setY(displayMargin / 2);

        // The row is one sixth of the slider height taller than the text block: block 60 and
        // slider 30 give 65.
        float sliderHeight = group.height + (displayMargin / 6);
        // This replaces the earlier setY and puts the caption at the top of the block: block 60
        // and caption 20 give y 40.
        caption.setY(group.height - caption.height);

        // The block sits at y sliderHeight - group.height, a sixth of the slider height up, e.g.
        // 5; the slider stays at y 0.
        group.setPosition(0.0f, (sliderHeight - group.height));

        transform = false;
        setSize(width, sliderHeight);

        addActor(group);
        addActor(slider);

        setupBounds(null, width, sliderHeight);
        invalidateHierarchy();
    }

    /**
     * Slider rows have no selected state, so the call is ignored.
     */
    @Override
    public void setSelected(boolean disabled) {
    }

}
