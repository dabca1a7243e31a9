/*
 * Group that can draw a shadow copy of itself and its children before its normal draw. It owns a
 * ShadowEffect that points back at it and uses shader mode. render is the entry ShadowEffect calls
 * for the shadow pass, and it goes straight to the superclass draw, so the shadow pass never draws
 * another shadow.
 */
package app.game;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ShadowGroup extends Group implements Renderable {

    public final ShadowEffect shadow = new ShadowEffect();

    @Override
    public void render(Batch batch, float parentAlpha) {
        super.drawWithEffects(batch, parentAlpha);
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
    }

    @Override
    public void drawChildren(Batch batch, float parentAlpha) {
    	super.drawChildren(batch, parentAlpha);
    }

    @Override
    public void drawWithEffects(Batch batch, float parentAlpha) {
        // The colour is copied every frame so that the tint path can restore it. The shadow is
        // drawn first, so the group covers it.
        shadow.tint.set(this.color);
        if(shadow.customBlend) shadow.applyBlend(batch, true);
        if(shadow.shadowOn) shadow.draw(batch, parentAlpha);
        super.drawWithEffects(batch, parentAlpha);
        if(shadow.customBlend && shadow.restoreBlend) {
            shadow.applyBlend(batch, false);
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

    public ShadowGroup() {
        shadow.actor = this;
        shadow.useShader = true;
    }
}
