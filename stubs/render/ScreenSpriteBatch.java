// Stand-in for libGDX's SpriteBatch as the game screen gets it.
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScreenSpriteBatch extends SpriteBatch {
    public ScreenSpriteBatch() {
    }
}
