package app.game;

import com.badlogic.gdx.math.Matrix4;
import graphics.Batch;
import scene.Group;
import scene.Stage;

public class DelegatingActor extends Group implements Renderable {

    public final ShadowActor effectHelper = new ShadowActor();

    @Override
    public void render(Batch batch, float parentAlpha) {
        super.drawWithEffects(batch, parentAlpha);
    }

    @Override
    public void setOwner(Stage stage) {
        super.setOwner(stage);
    }

    @Override
    public void drawChildren(Batch batch, float parentAlpha) {
    	super.drawChildren(batch, parentAlpha);
    }

    @Override
    public void drawWithEffects(Batch batch, float parentAlpha) {
        effectHelper.tint.set(this.color);
        if(effectHelper.wasEnabled) effectHelper.applyBlend(batch, true);
        if(effectHelper.prepared) effectHelper.draw(batch, parentAlpha);
        super.drawWithEffects(batch, parentAlpha);
        if(effectHelper.wasEnabled && effectHelper.enabled) {
            effectHelper.applyBlend(batch, false);
        }

    }

    @Override
    public void drawOverlay(Batch batch) {
        super.drawOverlay(batch);
    }

    @Override
    public void applyTransform(Batch batch, Matrix4 transform) {
        super.applyTransform(batch, transform);
    }

    @Override
    public Matrix4 getTransform() {
    	return super.getTransform();
    }

    public DelegatingActor() {
        effectHelper.actor = this;
        effectHelper.shadowEnabled = true;
    }
}
