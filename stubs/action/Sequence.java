// Stand-in for libGDX's SequenceAction under a readable name: the same class as r1.o_2.
package action;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Sequence extends SequenceAction {
}
