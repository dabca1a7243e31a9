package app.game;

/**
 * Objects drawn with a batch each frame, given a tint colour and a region.
 */
public interface Renderable {
    void render(graphics.Batch batch, float deltaTime);

    void h(v0.a_2 color);

    void o(float r, float g, float b, float a);
}
