/*
 * Contract for objects drawn with a batch each frame and tinted by a colour, given as one Color or
 * as four components.
 */
package app.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public interface Renderable {
    void render(Batch batch, float deltaTime);

    void setColor(Color color);

    void setColor(float r, float g, float b, float a);
}
