// Stand-in for libGDX's ScrollPane (s1.m_2): shows its widget S through its bounds, scrolled by amounts e0/f0
// (x/y, limited to i0/j0) that a drag changes; L0() = isPanning (a drag past the tap square; it stays set until
// the next touch goes down, so the touch-up of a drag is not taken for a tap). T = the widget area, g0/h0 = the
// shown amounts, F0/G0 = scrolling disabled in x/y, P = needs layout, n0 = fade scroll bars, q0/r0 = fade alpha
// and its seconds, u0 = cancel the children's touch focus when a drag starts.
package s1;

import com.badlogic.gdx.math.Rectangle;

public class m_2 extends q1.e_2 {
    public q1.e_2 S;                               // widget
    public a_2 style;
    public final Rectangle T = new Rectangle();          // widget area bounds
    public float e0, f0;                           // amount x, y
    public float g0, h0;                           // visual amount x, y
    public float i0, j0;                           // max x, y
    public boolean F0, G0;                         // scrolling disabled in x, y
    public boolean P = true;                       // needs layout
    public boolean I0;
    public boolean n0 = true;                      // fade scroll bars
    public float q0 = 1, r0 = 1;                   // fade alpha, fade alpha seconds
    public boolean u0 = true;                      // cancel the children's touch focus when a drag starts
    public boolean scrollX, scrollY;
    private boolean panning;
    private float lastX, lastY, downX, downY;
    private int draggingPointer = -1;
    private static final float TAP_SQUARE = 14;

    public m_2(q1.e_2 widget, a_2 style) {
        this.style = style;
        setWidget(widget);
        l0(150, 150);
        addCaptureListener(new q1.g() {
            @Override public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
                if (draggingPointer != -1 || pointer != 0) return false;
                if (event.stage != null) event.stage.addTouchFocus(this, m_2.this, event.targetActor, pointer, button);
                draggingPointer = pointer;
                downX = lastX = x;
                downY = lastY = y;
                panning = false;
                if (P) I0();
                return false;
            }

            @Override public void j(q1.f_2 event, float x, float y, int pointer) {
                if (pointer != draggingPointer) return;
                if (!panning && (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE)) {
                    panning = true;
                    if (u0 && event.stage != null) event.stage.cancelTouchFocus(m_2.this);
                }
                if (panning) {
                    if (scrollY) f0 = clamp(f0 + (y - lastY), j0);
                    if (scrollX) e0 = clamp(e0 - (x - lastX), i0);
                    g0 = e0;
                    h0 = f0;
                    place();
                }
                lastX = x;
                lastY = y;
            }

            @Override public void k(q1.f_2 event, float x, float y, int pointer, int button) {
                if (pointer != draggingPointer) return;
                draggingPointer = -1;
            }
        });
    }

    private static float clamp(float value, float max) { return value < 0 ? 0 : (value > max ? max : value); }

    public void setWidget(q1.e_2 widget) {
        if (widget == this) throw new IllegalArgumentException("widget cannot be the ScrollPane.");
        if (S != null) removeActor(S, true);
        S = widget;
        if (widget != null) t0(widget);
        I0();
    }

    // layout: the widget area, the scroll limits and the widget's place.
    public void I0() {
        T.set(0, 0, z, A);
        if (S == null) {
            i0 = j0 = 0;
            return;
        }
        float widgetWidth = S.z, widgetHeight = S.A;
        P = false;
        scrollX = widgetWidth > T.width && !F0;
        scrollY = widgetHeight > T.height && !G0;
        i0 = Math.max(0, widgetWidth - T.width);
        j0 = Math.max(0, widgetHeight - T.height);
        e0 = clamp(e0, i0);
        f0 = clamp(f0, j0);
        g0 = clamp(g0, i0);
        h0 = clamp(h0, j0);
        place();
    }

    // validate
    public void E() { I0(); }

    private void place() {
        if (S == null) return;
        S.h0(T.x - g0, T.y + T.height - S.A + h0);
    }

    // isPanning
    public boolean L0() { return panning; }

    // setScrollY
    public void M0(float pixels) { f0 = clamp(pixels, j0); }

    public void updateVisualScroll() {
        g0 = e0;
        h0 = f0;
        place();
    }

    @Override public void act(float delta) {
        super.act(delta);
        if (P) I0();
        if (g0 != e0 || h0 != f0) updateVisualScroll();
        else place();
    }

    @Override public void r0() {
        super.r0();
        I0();
    }

    // Only points inside the pane reach the widget (the rest of it is clipped away).
    @Override public q1.b_2 hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= z || y < 0 || y >= A) return null;
        return super.hit(x, y, touchable);
    }

    // ScrollPane.ScrollPaneStyle: a = background, b = vertical scroll knob.
    public static class a_2 {
        public t1.b_2 a, b;

        public a_2() {}
    }
}
