// Stand-in for libGDX's Group under a readable class name in q1: the same class as q1.e_2.
package q1;

public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
    public Group() {}
}
