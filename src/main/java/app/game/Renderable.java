package app.game;

/**
 * Objects drawn with a batch each frame, given a tint colour and a region.
 */
public interface Renderable {
    void render(w0.a_2 batch, float deltaTime);

    void applyColor(v0.a_2 color);

    void setRegion(float x, float y, float width, float height);
}
