// Stand-in for libGDX's SpriteBatch as the game screen gets it (i2.y_2).
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScreenSpriteBatch extends SpriteBatch {
    public ScreenSpriteBatch() {
    }
}
