/*
 * Moves a scene2d actor along a Bezier curve of two, three or four points. TemporalAction calls
 * update with the completion fraction, and update evaluates the curve's weighted-sum form by hand
 * into output, then places the actor there; curve must be set before the action first updates.
 */
package app.game;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;

public class BezierAction extends TemporalAction {

    /**
     * Reused on every update, so after a frame it holds the actor's latest position.
     */
    public final Vector2 output = new Vector2();

    public Bezier curve;

    @Override
    public void begin() {
    }

    @Override
    public void reset() {
        super.reset();
    }

    // evaluates the linear, quadratic or cubic curve at percent and moves the actor there
    @Override
    public void update(float percent) {
        Vector out = output;
        Array points = (Array) curve.points;
        int count = points.size;
        // Linear case: at percent 0.25 the point is start times 0.75 plus end times 0.25.
        if (count == 2) {
            Vector start = (Vector) points.get(0);
            Vector end = (Vector) ((Array) curve.points).get(1);
            // curve.tmp is reused for every weighted term, so it is overwritten on each call.
            Vector tmp = (Vector) curve.tmp;
            out.set(start);
            out.scl(1.0f - percent);
            out.add(tmp.set(end).scl(percent));
        } else if (count == 3) {
            Vector start = (Vector) points.get(0);
            Vector control = (Vector) ((Array) curve.points).get(1);
            Vector end = (Vector) ((Array) curve.points).get(2);
            Vector tmp = (Vector) curve.tmp;
            float inverse = 1.0f - percent;
            out.set(start);
            // Quadratic weights are (1-t)², 2t(1-t) and t²; at t = 0.5 they are 0.25, 0.5 and
            // 0.25.
            out.scl(inverse * inverse);
            out.add(tmp.set(control).scl(inverse * 2.0f * percent));
            out.add(tmp.set(end).scl(percent * percent));
        } else if (count == 4) {
            Vector start = (Vector) points.get(0);
            Vector firstControl = (Vector) ((Array) curve.points).get(1);
            Vector secondControl = (Vector) ((Array) curve.points).get(2);
            Vector end = (Vector) ((Array) curve.points).get(3);
            Vector tmp = (Vector) curve.tmp;
            float inverse = 1.0f - percent;
            float inverseSquared = inverse * inverse;
            float percentSquared = percent * percent;
            out.set(start);
            // Cubic weights are (1-t)³, 3t(1-t)², 3t²(1-t) and t³; at t = 0.5 they are 0.125,
            // 0.375, 0.375 and 0.125.
            out.scl(inverseSquared * inverse);
            out.add(tmp.set(firstControl).scl(inverseSquared * 3.0f * percent));
            out.add(tmp.set(secondControl).scl(inverse * 3.0f * percentSquared));
            out.add(tmp.set(end).scl(percentSquared * percent));
        }
        // Any other point count leaves output unchanged, so the actor is put back at the last
        // computed position.
        actor.setPosition(output.x, output.y);
    }
}
