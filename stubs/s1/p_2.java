// Stand-in for libGDX's Slider (s1.p_2): a progress bar whose value follows a touch dragged along it.
package s1;

public class p_2 extends i_2 {
    public b_2 style;
    private int draggingPointer = -1;

    public p_2(float min, float max, float stepSize, boolean vertical, b_2 style) {
        super(min, max, stepSize, vertical);
        this.style = style;
        J(new q1.g() {
            @Override public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
                if (draggingPointer != -1) return false;
                draggingPointer = pointer;
                calculatePositionAndValue(x, y);
                return true;
            }

            @Override public void k(q1.f_2 event, float x, float y, int pointer, int button) {
                if (pointer != draggingPointer) return;
                draggingPointer = -1;
                calculatePositionAndValue(x, y);
            }

            @Override public void j(q1.f_2 event, float x, float y, int pointer) {
                if (pointer == draggingPointer) calculatePositionAndValue(x, y);
            }
        });
    }

    boolean calculatePositionAndValue(float x, float y) {
        float knobSize = style != null && style.b != null ? (vertical ? style.b.minHeight : style.b.minWidth) : 0;
        float length = (vertical ? A : z) - knobSize;
        float position = (vertical ? y : x) - knobSize / 2;
        float percent = length <= 0 ? 0 : Math.max(0, Math.min(1, position / length));
        return A0(min + (max - min) * percent);
    }

    // Slider.SliderStyle: a = background, b = knob.
    public static class b_2 {
        public t1.b_2 a, b;

        public b_2() {}
    }
}
