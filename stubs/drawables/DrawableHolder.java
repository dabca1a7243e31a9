// Stand-in for libGDX's TextureRegionDrawable under a readable name (drawables.DrawableHolder): a drawable whose region can be swapped.
package drawables;

public class DrawableHolder extends t1.m_2 {
    public DrawableHolder(graphics.Atlas.ButtonStyle region) {
        super(region);
    }

}
