// Stand-in for libGDX's Actions under a readable name in u1: the same factories as u1.j_2 (inherited statics).
package u1;

public class Actions extends com.badlogic.gdx.scenes.scene2d.actions.Actions {
    private Actions() {}
}
