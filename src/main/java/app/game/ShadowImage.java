/*
 * Image that can draw a shadow copy of itself before its normal draw, using ShadowEffect just as
 * ShadowGroup does. render goes to the superclass draw, so the shadow pass never draws another
 * shadow. invalidate recomputes the shadow offset whenever layout changes. applyTexture swaps the
 * region in place when it can, which PromoBanner uses to rotate ads.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ShadowImage extends Image implements Renderable {
	    public final ShadowEffect shadow = new ShadowEffect();

	    @Override
	    public void render(Batch batch, float parentAlpha) {
	        super.drawWithEffects(batch, parentAlpha);
	    }

	    @Override
	    public void clearActions() {
	        super.clearActions();
	    }

	    @Override
	    public void drawWithEffects(Batch batch, float parentAlpha) {
	        // The tint path sets the colour to the shadow colour while drawing and then back to
	        // this copy.
	        shadow.tint.set(this.color);
	        if(shadow.customBlend) shadow.applyBlend(batch, true);
	        if(shadow.shadowOn) shadow.draw(batch, parentAlpha);
	        super.drawWithEffects(batch, parentAlpha);
	        if(shadow.customBlend && shadow.restoreBlend) {
	            shadow.applyBlend(batch, false);
	        }

	    }

	    @Override
	    public void setStage(Stage stage) {
	        this.stage = stage;
	    }

	    @Override
	    public void invalidate() {
	        needsLayout = true;
	        // may run from the super constructor, before the shadow field is set
	        if (shadow != null && shadow.shadowOn) {
	            shadow.applyShadowOffset();
	        }
	    }

	    /**
	     * An existing TextureRegionDrawable is reused and only its region changes. Any other
	     * drawable, such as a nine-patch or none, is replaced with a new region drawable.
	     */
	    public void applyTexture(TextureAtlas.AtlasRegion style) {
	        TextureRegionDrawable holder = drawable instanceof TextureRegionDrawable ? (TextureRegionDrawable) drawable : null;
	        if (holder == null) {
	            setDrawable(new TextureRegionDrawable(style));
	        }
	        else {
	            holder.setRegion(style);
	        }
	    }

	    public ShadowImage(TextureAtlas.AtlasRegion style) {
	        super(style);
	        shadow.actor = this;
	        // An Image is never a Group, so this is false and these shadows are drawn by tinting.
	        shadow.useShader = (Object) this instanceof Group;
	    }

	    public ShadowImage(TextureRegion context) {
	        super(context);
	        shadow.actor = this;
	        shadow.useShader = (Object) this instanceof Group;
	    }

	    // a nine-patch scaled to the given size (ResourceManager.createPatch)
	    public ShadowImage(NinePatch patch) {
	        // The null region leaves no usable drawable until the nine-patch below is installed. A
	        // later applyTexture replaces the nine-patch with a region drawable.
	        this((TextureRegion) null);
	        setDrawable(new NinePatchDrawable(patch));
	    }

		@Override
	    public void act(float delta) {
	        super.act(delta);
	    }
}
