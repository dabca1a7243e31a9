// Stand-in for libGDX's ScrollPane: shows its widget through its bounds, scrolled by amountX/amountY (limited to
// maxX/maxY) that a drag changes; isPanning() = a drag past the tap square (it stays set until the next touch
// goes down, so the touch-up of a drag is not taken for a tap); visualAmountX/Y = the shown amounts;
// cancelTouchFocus = cancel the children's touch focus when a drag starts.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public class ScrollPane extends Group {
    public Group widget;
    public ScrollPaneStyle style;
    public final Rectangle widgetAreaBounds = new Rectangle();          // widget area bounds
    public float amountX, amountY;
    public float visualAmountX, visualAmountY;
    public float maxX, maxY;
    public boolean disableX, disableY;                         // scrolling disabled in x, y
    public boolean needsLayout = true;
    public boolean I0;
    public boolean fadeScrollBars = true;
    public float fadeAlpha = 1, fadeAlphaSeconds = 1;
    public boolean cancelTouchFocus = true;                      // cancel the children's touch focus when a drag starts
    public boolean scrollX, scrollY;
    private boolean panning;
    private float lastX, lastY, downX, downY;
    private int draggingPointer = -1;
    private static final float TAP_SQUARE = 14;

    public ScrollPane(Group widget, ScrollPaneStyle style) {
        this.style = style;
        setWidget(widget);
        setSize(150, 150);
        addCaptureListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (draggingPointer != -1 || pointer != 0) return false;
                if (event.stage != null) event.stage.addTouchFocus(this, ScrollPane.this, event.targetActor, pointer, button);
                draggingPointer = pointer;
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                if (needsLayout) layout();
                return false;
            }

            @Override public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer != draggingPointer) return;
                if (!panning && (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE)) {
                    panning = true;
                    if (cancelTouchFocus && event.stage != null) event.stage.cancelTouchFocus(ScrollPane.this);
                }
                if (panning) {
                    // The amounts are clamped at once here. libGDX's ScrollPane allows overscroll
                    // by default, so a drag can carry them past 0 or max before they spring back.
                    if (scrollY) amountY = clamp(amountY + (y - lastY), maxY);
                    if (scrollX) amountX = clamp(amountX - (x - lastX), maxX);
                    visualAmountX = amountX;
                    visualAmountY = amountY;
                    place();
                }
                lastX = x;
                lastY = y;
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != draggingPointer) return;
                // Here scrolling stops on release. By default, libGDX's ScrollPane flings on after
                // a flick, at the drag's speed.
                draggingPointer = -1;
            }
        });
    }

    private static float clamp(float value, float max) { return value < 0 ? 0 : (value > max ? max : value); }

    public void setWidget(Group widget) {
        if (widget == this) throw new IllegalArgumentException("widget cannot be the ScrollPane.");
        if (this.widget != null) removeActor(this.widget, true);
        this.widget = widget;
        if (widget != null) addActor(widget);
        layout();
    }

    // layout: the widget area, the scroll limits and the widget's place.
    public void layout() {
        // The widget area here is the whole pane. libGDX's ScrollPane takes out the style
        // background's padding, and room for scroll bars when they are not drawn over the widget.
        widgetAreaBounds.set(0, 0, width, height);
        if (widget == null) {
            maxX = maxY = 0;
            return;
        }
        float widgetWidth = widget.width, widgetHeight = widget.height;
        needsLayout = false;
        scrollX = widgetWidth > widgetAreaBounds.width && !disableX;
        scrollY = widgetHeight > widgetAreaBounds.height && !disableY;
        maxX = Math.max(0, widgetWidth - widgetAreaBounds.width);
        maxY = Math.max(0, widgetHeight - widgetAreaBounds.height);
        amountX = clamp(amountX, maxX);
        amountY = clamp(amountY, maxY);
        visualAmountX = clamp(visualAmountX, maxX);
        visualAmountY = clamp(visualAmountY, maxY);
        place();
    }

    public void validate() { layout(); }

    private void place() {
        if (widget == null) return;
        widget.setPosition(widgetAreaBounds.x - visualAmountX, widgetAreaBounds.y + widgetAreaBounds.height - widget.height + visualAmountY);
    }

    public boolean isPanning() { return panning; }

    public void setScrollY(float pixels) { amountY = clamp(pixels, maxY); }

    public void updateVisualScroll() {
        visualAmountX = amountX;
        visualAmountY = amountY;
        place();
    }

    @Override public void act(float delta) {
        super.act(delta);
        if (needsLayout) layout();
        // The shown amounts jump straight to the amounts here. libGDX's ScrollPane smooth-scrolls
        // by default and moves them toward the amounts a little each frame.
        if (visualAmountX != amountX || visualAmountY != amountY) updateVisualScroll();
        else place();
    }

    @Override public void sizeChanged() {
        super.sizeChanged();
        layout();
    }

    // Only points inside the pane reach the widget (the rest of it is clipped away).
    @Override public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= width || y < 0 || y >= height) return null;
        return super.hit(x, y, touchable);
    }

    // ScrollPane.ScrollPaneStyle: background, vertical scroll knob.
    public static class ScrollPaneStyle {
        public BaseDrawable background, vScrollKnob;

        public ScrollPaneStyle() {}
    }
}
