// Stand-in for libGDX's TextureRegionDrawable under a readable name (drawables.DrawableHolder): a drawable whose region can be swapped.
package drawables;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DrawableHolder extends TextureRegionDrawable {
    public DrawableHolder(TextureAtlas.AtlasRegion region) {
        super(region);
    }

}
