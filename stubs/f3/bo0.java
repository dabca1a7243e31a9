// Stand-in for libGDX's Bezier under the name f3.bo0: the same class as ads.bo0.
package f3;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector2;

public class bo0 extends Bezier {
    public bo0(Vector2... points) { super(points); }
}
