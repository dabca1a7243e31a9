// Stand-in for libGDX's Action under a readable name: q1.a_2 with readable members; every action class extends it.
package actions;

public abstract class Action extends com.badlogic.gdx.scenes.scene2d.Action {
}
