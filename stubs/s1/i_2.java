// Stand-in for libGDX's ProgressBar (s1.i_2): a value O between min and max in steps; a change fires a ChangeEvent.
package s1;

public class i_2 extends scene.Actor {
    public float O;                        // value
    public float min, max, stepSize;
    public boolean vertical;

    public i_2(float min, float max, float stepSize, boolean vertical) {
        if (min > max) throw new IllegalArgumentException("max must be > min. min,max: " + min + ", " + max);
        if (stepSize <= 0) throw new IllegalArgumentException("stepSize must be > 0: " + stepSize);
        this.min = min;
        this.max = max;
        this.stepSize = stepSize;
        this.vertical = vertical;
        O = min;
    }

    // setValue: snapped to the step and clamped; true when it changed (and the change was not cancelled).
    public boolean A0(float value) {
        value = Math.round(value / stepSize) * stepSize;
        value = Math.max(min, Math.min(max, value));
        float old = O;
        if (value == old) return false;
        O = value;
        t1.d_2.a_2 event = new t1.d_2.a_2();
        boolean cancelled = fire(event);
        if (cancelled) O = old;
        return !cancelled;
    }

}
