package app.game;

import java.util.concurrent.Callable;
import app.game2.GameRoot;
import app.game2.SoundManager;
import com.badlogic.gdx.Gdx;

public abstract class TouchButton extends q1.e_2 {
	public String text;
	
	public DelegatingGroup background;
	public DelegatingGroup checkmark;
	public TextLabel caption;
	public final GameCore game;
	public float scale;
	public Runnable onTouchUp;
	public Callable<Boolean> action;
	
	/**
	 * Sizes the button and installs its touch listener. The scale is reset to 1.
	 */
	public void setupTouch(Callable<Boolean> callable, final float width, final float height) {
		action = callable;
		scale = 1;
		l0(width, height);
		g0(1);
		u = 1;
		J(new q1.g() {
			public boolean inside = false;

			// Taking the touch-down is what makes the touch-up reach this listener.
			@Override
			public boolean i(q1.f_2 ev, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void k(q1.f_2 ev, float x, float y, int pointer, int button) {
				if (!inside && (!(x < -GameCore.margin) && !(x > width + GameCore.margin))) {
					// Buttons without an action pulse to 110% and back, 0.2 s each way, and play
					// the button sound.
					if (onTouchUp == null) {
						VisibilityActor show = PoolFactory.obtain(true);
						r1.n_2 enlarge = u1.j_2.x(scale * 1.1f, scale * 1.1f, 0.2f);
						r1.n_2 scaleAction = u1.j_2.x(scale, scale, 0.2f);
						VisibilityActor hide = PoolFactory.obtain(scale != 1 || TouchButton.this.F != 0);
						TouchButton.this.I(u1.j_2.B(show, enlarge, scaleAction, hide));
						((SoundManager)((GameRoot)game).audio).playButtonSound();
					}
					// A true result from action suppresses onTouchUp. Exceptions from
					// either are logged and swallowed.
					try {
						boolean flag = false;
						if (action != null) {
							flag = action.call();
						}
						if (onTouchUp != null && !flag) {
							onTouchUp.run();
						}
					} catch (Exception e) {
						Gdx.app.error("::::", "::::ERROR:touchUpCall: " + e);
					}
				}
			}
			
			@Override
			public void b(q1.f_2 ev, float x, float y, int pointer, q1.b_2 actor) {
				inside = false;
			}
			
			@Override
			public void c(q1.f_2 ev, float x, float y, int pointer, q1.b_2 actor) {
				inside = true;
			}
		});
	}
	
	public abstract void setSelected(boolean checked);

	// The same setup and state under the names other callers use.
	public void setChecked(boolean checked) {
		setSelected(checked);
	}

	public void I0(boolean checked) {
		setSelected(checked);
	}

	public void setupBounds(Callable<Boolean> callable, float width, float height) {
		setupTouch(callable, width, height);
	}
	
	public TouchButton() {
		game = ((GameController) Gdx.app.getApplicationListener()).getServices();
	}
}
