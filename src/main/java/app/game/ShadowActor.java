package app.game;

/**
 * Draws the wrapped actor a second time, shifted by shadowState.position and coloured with
 * shadowState.color, either through a shared shader or by tinting the actor.
 */
public class ShadowActor {
	public Renderable actor;
	public boolean drawing;
	public ShiftState shadowState;
	public final v0.a_2 tint;
	public boolean shadowEnabled;
	public boolean prepared;
	public boolean wasEnabled;
	public boolean enabled;
	public int srcBlend;
	public int dstBlend;
	public int srcAlphaBlend;
	public int dstAlphaBlend;
	
	public ShadowActor() {
		drawing = false;
		prepared = false;
		tint = new v0.a_2();
		wasEnabled = false;
		enabled = true;
		// GL_SRC_ALPHA, GL_ONE
		srcBlend = 770;
		dstBlend = 1;
		srcAlphaBlend = 770;
		dstAlphaBlend = 1;
	}
	
	public final void applyShadowOffset() {
		if (shadowState != null && !shadowState.shifting) {
			shadowState.move(((q1.b_2) actor).z, ((q1.b_2) actor).A);
		}
	}
	
	public final void enableShadow() {
		if (shadowState == null) {
			shadowState = new ShiftState();
		}
		shadowState.reset();
		prepared = true;
		// The shader is built once and kept in the static ShiftState.font, so every shadow shares
		// it and later calls skip this block.
		if (shadowEnabled && ShiftState.font == null) {
			v0.a_2 c = shadowState.color;
			i1.j_2 s = null;
			if (TextureCache.cache.locateKey("SHADOW") < 0) {
				// paints every visible pixel with shadowColorRGBA
				s = new i1.j_2(
					"uniform mat4 u_projTrans;attribute vec4 a_position;attribute vec2 a_texCoord0;attribute vec4 a_color;varying vec4 v_color;varying vec2 v_texCoord;void main(){gl_Position=u_projTrans * a_position;v_texCoord=a_texCoord0;v_color=a_color;}",
					"#ifdef GL_ES\n#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\n#endif\nuniform sampler2D u_texture;varying vec4 v_color;varying vec2 v_texCoord;uniform vec4 shadowColorRGBA;void main(void){vec4 color=texture2D(u_texture,v_texCoord);if(color.a > 0.0){gl_FragColor=vec4(shadowColorRGBA.rgb,shadowColorRGBA.a * v_color.a);}else{gl_FragColor=vec4(0);}}");
				TextureCache.cache.o("SHADOW", s);
			} else {
				s = TextureCache.cache.i("SHADOW");
			}
			s.v();
			s.b();
			d.a_2.v.b(s.l("shadowColorRGBA"), c.a, c.b, c.c, c.d);
			ShiftState.font = s;
		}
	}
	
	public void draw(w0.a_2 batch, float parentAlpha) {
		drawing = true;
		q1.b_2 target = (q1.b_2) actor;
		// Shifts the actor only for this draw. The matching subtraction below relies on x and y
		// not changing in between, or the actor drifts by the offset.
		target.h0(target.x + shadowState.position.x, target.y + shadowState.position.y);
		if (shadowEnabled) {
			w0.n_2 shaderBatch = (w0.n_2) batch;
			shaderBatch.l(ShiftState.font);
			i1.j_2 shader = ShiftState.font;
			v0.a_2 color = shadowState.color;
			shader.b();
			d.a_2.v.b(shader.l("shadowColorRGBA"), color.a, color.b, color.c, color.d);
			actor.render(shaderBatch, parentAlpha);
			// Puts the batch back on its default shader so that later actors are not drawn as
			// shadows.
			shaderBatch.l(null);
		} else {
			// The shadow alpha is scaled by the tint alpha. The actor colour is reset to tint
			// after drawing.
			actor.o(shadowState.color.a, shadowState.color.b, shadowState.color.c, tint.d * shadowState.color.d);
			actor.render((graphics.Batch) batch, parentAlpha);
			actor.h(tint);
		}
		target.h0(target.x - shadowState.position.x, target.y - shadowState.position.y);
		drawing = false;
	}
	
	public final void applyBlend(w0.a_2 batch, boolean draw) {
		if (draw) {
			// Only the destination factor is compared, so a change to just the source or alpha
			// factors is not applied.
			if (((w0.n_2) batch).x != dstBlend) {
				batch.x(srcBlend, dstBlend, srcAlphaBlend, dstAlphaBlend);
			}
		} else {
			// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
			((w0.n_2) batch).x(770, 771, 770, 771);
		}
	}
}
