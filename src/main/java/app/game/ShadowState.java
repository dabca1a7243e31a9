/*
 * Holds one actor's shadow settings: the current offset in position, the size ratios in shift, the
 * colour and the fixedOffset switch. move derives position from the actor's size. The static
 * shader is the one program that all shader-mode shadows share.
 */
package app.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class ShadowState {

    public final Vector2 position = new Vector2();
    public final Vector2 shift = new Vector2();
    public final Color color = new Color();

    public boolean fixedOffset;

    /**
     * Static, so it is set once by ShadowEffect.enableShadow and then shared.
     */
    public static ShaderProgram shader;

    public ShadowState() {
        reset();
    }

    /**
     * The constructor calls this, so new and reset instances start identical.
     */
    public void reset() {
        position.x = 0;
        position.y = 0;
        // By default the offset is 5% of the width to the right and 2.5% of the height downward,
        // drawn in black at half alpha.
        shift.x = 0.05f;
        shift.y = 0.025f;
        color.set(0, 0, 0, 0.5f);
        fixedOffset = false;
    }

    /**
     * While shifting, x and y are ignored. Otherwise x=10, y=4 gives position 0.5, -0.1.
     */
    public void move(float x, float y) {
        if (fixedOffset) {
            position.set(shift);
        } else {
            position.x = x * shift.x;
            position.y = -y * shift.y;
        }
    }

    @Override
    public String toString() {
        return "pos:" + position + ",shift:" + shift + ",color=" + color;
    }
}
