// Stand-in for libGDX's AlphaAction under a readable name: r1.a_2 with alpha = j (end alpha), amount = d (duration)
// and easing = f (interpolation) as readable fields, taken over when the action begins.
package action;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.math.Interpolation;

public class ColorAction extends AlphaAction {
    public float alpha;
    public float amount;
    public Interpolation easing;

    @Override public boolean act(float delta) {
        if (!began) {
            end = alpha;
            d = duration = amount;
            if (easing != null) interpolation = easing;
        }
        return super.act(delta);
    }

    @Override public void reset() {
        super.reset();
        alpha = amount = 0;
        easing = null;
    }
}
