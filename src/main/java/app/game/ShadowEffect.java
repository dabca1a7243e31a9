/*
 * Shared drawing helper owned by ShadowGroup and ShadowImage. Each frame the owner copies its
 * colour into tint, may switch blending, and calls draw for the shadow pass when shadowOn is set,
 * then draws itself normally. enableShadow must run before draw, because draw reads shadowState
 * and, in shader mode, the static ShadowState.shader that enableShadow sets up. applyShadowOffset
 * recomputes the offset from the actor's size whenever its layout changes.
 */
package app.game;

import android.opengl.GLES20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the wrapped actor a second time, shifted by shadowState.position and coloured with
 * shadowState.color, either through a shared shader or by tinting the actor.
 */
public class ShadowEffect {
	public Renderable actor;
	/**
	 * True only while draw is running.
	 */
	public boolean drawing;
	public ShadowState shadowState;
	/**
	 * Holds the owner's own colour, copied before each draw so that the tint path can put it back
	 * after drawing the shadow.
	 */
	public final Color tint;
	/**
	 * Chooses between the shared shadow shader and plain tinting. ShadowGroup turns it on.
	 */
	public boolean useShader;
	public boolean shadowOn;
	/**
	 * When customBlend is set, the owner applies the four factors below before drawing. If
	 * restoreBlend is also set, it returns to normal alpha blending afterwards.
	 */
	public boolean customBlend;
	public boolean restoreBlend;
	public int srcBlend;
	public int dstBlend;
	public int srcAlphaBlend;
	public int dstAlphaBlend;
	
	public ShadowEffect() {
		drawing = false;
		shadowOn = false;
		tint = new Color();
		customBlend = false;
		restoreBlend = true;
		// The defaults give additive colour blending, source alpha plus one.
		srcBlend = GLES20.GL_SRC_ALPHA;
		dstBlend = GLES20.GL_ONE;
		srcAlphaBlend = GLES20.GL_SRC_ALPHA;
		dstAlphaBlend = GLES20.GL_ONE;
	}
	
	public final void applyShadowOffset() {
		// Example: a 200 by 100 actor gets an offset of 10 and -2.5 from the default shift ratios.
		if (shadowState != null && !shadowState.fixedOffset) {
			shadowState.move(((Actor) actor).width, ((Actor) actor).height);
		}
	}
	
	public final void enableShadow() {
		if (shadowState == null) {
			shadowState = new ShadowState();
		}
		// reset brings back the default offset, shift and half-transparent black, so enabling the
		// shadow again discards earlier changes to shadowState.
		shadowState.reset();
		shadowOn = true;
		// The shader is built once and kept in the static ShadowState.shader, so every shadow shares
		// it and later calls skip this block.
		if (useShader && ShadowState.shader == null) {
			Color color = shadowState.color;
			ShaderProgram shader = null;
			// A negative locateKey means no SHADOW entry yet. An existing program is reused, so
			// even a new ShadowState.shader still shares one compiled program.
			if (ShaderCache.cache.locateKey("SHADOW") < 0) {
				// paints every visible pixel with shadowColorRGBA
				shader = new ShaderProgram(
					"uniform mat4 u_projTrans;attribute vec4 a_position;attribute vec2 a_texCoord0;attribute vec4 a_color;varying vec4 v_color;varying vec2 v_texCoord;void main(){gl_Position=u_projTrans * a_position;v_texCoord=a_texCoord0;v_color=a_color;}",
					"#ifdef GL_ES\n#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\n#endif\nuniform sampler2D u_texture;varying vec4 v_color;varying vec2 v_texCoord;uniform vec4 shadowColorRGBA;void main(void){vec4 color=texture2D(u_texture,v_texCoord);if(color.a > 0.0){gl_FragColor=vec4(shadowColorRGBA.rgb,shadowColorRGBA.a * v_color.a);}else{gl_FragColor=vec4(0);}}");
				ShaderCache.cache.put("SHADOW", shader);
			} else {
				shader = ShaderCache.cache.get("SHADOW");
			}
			// The colour uniform is set here once from the first shadow. draw sets it again for
			// every shadow, so each actor's own colour still applies.
			shader.begin();
			shader.bind();
			Gdx.gl20.glUniform4f(shader.fetchUniformLocation("shadowColorRGBA"), color.r, color.g, color.b, color.a);
			ShadowState.shader = shader;
		}
	}
	
	public void draw(Batch batch, float parentAlpha) {
		drawing = true;
		Actor target = (Actor) actor;
		// Shifts the actor only for this draw. The matching subtraction below relies on x and y
		// not changing in between, or the actor drifts by the offset.
		target.setPosition(target.x + shadowState.position.x, target.y + shadowState.position.y);
		if (useShader) {
			// The shader path needs a SpriteBatch, and any other Batch fails at this cast.
			SpriteBatch shaderBatch = (SpriteBatch) batch;
			shaderBatch.setShader(ShadowState.shader);
			ShaderProgram shader = ShadowState.shader;
			Color color = shadowState.color;
			// The program is bound before the uniform is set, because glUniform writes to the
			// program currently in use.
			shader.bind();
			Gdx.gl20.glUniform4f(shader.fetchUniformLocation("shadowColorRGBA"), color.r, color.g, color.b, color.a);
			actor.render(shaderBatch, parentAlpha);
			// Puts the batch back on its default shader so that later actors are not drawn as
			// shadows.
			shaderBatch.setShader(null);
		} else {
			// The shadow alpha is scaled by the tint alpha. The actor colour is reset to tint
			// after drawing.
			actor.setColor(shadowState.color.r, shadowState.color.g, shadowState.color.b, tint.a * shadowState.color.a);
			actor.render(batch, parentAlpha);
			actor.setColor(tint);
		}
		target.setPosition(target.x - shadowState.position.x, target.y - shadowState.position.y);
		drawing = false;
	}
	
	/**
	 * With draw true, the owner's factors are applied. With draw false, blending returns to
	 * standard alpha blending, which the owners do after drawing when restoreBlend is set.
	 */
	public final void applyBlend(Batch batch, boolean draw) {
		if (draw) {
			// Only the destination factor is compared, so a change to just the source or alpha
			// factors is not applied.
			if (((SpriteBatch) batch).blendDstFunc != dstBlend) {
				batch.setBlendFunctionSeparate(srcBlend, dstBlend, srcAlphaBlend, dstAlphaBlend);
			}
		} else {
			((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}
}
