// Stand-in for libGDX's ScaleToAction under a readable name (util.Tweens.color builds it): the same class as r1.n_2.
package action;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

public class Transform extends ScaleToAction {
}
