package app.game;

import com.badlogic.gdx.graphics.Color;

/**
 * Objects drawn with a batch each frame, given a tint colour and a region.
 */
public interface Renderable {
    void render(graphics.Batch batch, float deltaTime);

    void h(Color color);

    void o(float r, float g, float b, float a);
}
