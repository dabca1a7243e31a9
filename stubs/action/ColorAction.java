// Stand-in for libGDX's AlphaAction under a readable name: r1.a_2 with alpha = j (end alpha), amount = d (duration)
// and easing = f (interpolation) as readable fields, taken over when the action begins.
package action;

public class ColorAction extends r1.a_2 {
    public float alpha;
    public float amount;
    public math.Easing easing;

    @Override public boolean a(float delta) {
        if (!began) {
            j = alpha;
            d = duration = amount;
            if (easing != null) f = easing;
        }
        return super.a(delta);
    }

    @Override public void reset() {
        super.reset();
        alpha = amount = 0;
        easing = null;
    }
}
