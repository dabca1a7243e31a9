// Stand-in for libGDX's DelayAction under a readable name: the same class as r1.c_2.
package action;

public class DelayAction extends com.badlogic.gdx.scenes.scene2d.actions.DelayAction {
}
