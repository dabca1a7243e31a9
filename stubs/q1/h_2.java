// Stand-in for libGDX's Stage (q1.h_2): the same class as scene.Stage, under the name most of the code uses.
package q1;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class h_2 extends scene.Stage {
    public h_2(x1.a_2 viewport, SpriteBatch batch) { super(viewport, batch); }
}
