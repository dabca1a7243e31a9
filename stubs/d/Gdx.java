// Stand-in for libGDX's Gdx under its readable name: the same statics as d.a_2 (inherited, so Gdx.p is d.a_2.p).
package d;

public class Gdx extends com.badlogic.gdx.Gdx {
}
