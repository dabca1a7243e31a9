/*
 * SpriteBatch subclass with a default constructor and a pass-through blend override, so it draws
 * exactly like SpriteBatch.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SceneBatch extends SpriteBatch {
    public SceneBatch() {
        super();
    }

    /**
     * Only forwards to the superclass and adds no behaviour.
     */
    @Override
    public void setBlendFunctionSeparate(int x, int y, int width, int height) {
        // The four values are the source colour, destination colour, source alpha and destination
        // alpha factors, whatever their parameter names.
        super.setBlendFunctionSeparate(x, y, width, height);
    }
}
