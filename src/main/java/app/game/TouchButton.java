/*
 * Base for scene2d buttons that run a Callable when a touch is released over them, then an
 * optional Runnable unless the Callable returned true. Subclasses call setupTouch to size the
 * group and attach the listener, and implement setSelected, which setChecked and markChecked
 * forward to. A button without onTouchUp bounces and plays the button sound on release.
 */
package app.game;

import java.util.concurrent.Callable;
import app.game2.GameRoot;
import app.game2.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;

public abstract class TouchButton extends Group {
	public String text;
	
	public ShadowImage background;
	public ShadowImage checkmark;
	public TextLabel caption;
	public final GameCore game;
	public float scale;
	public Runnable onTouchUp;
	public Callable<Boolean> action;
	
	/**
	 * Must run before the button reacts to input. Each call adds another listener alongside any
	 * earlier one.
	 */
	public void setupTouch(Callable<Boolean> callable, final float width, final float height) {
		action = callable;
		scale = 1;
		setSize(width, height);
		setOrigin(1);
		touchable = 1;
		addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
			// Per-listener flag. enter clears it, so dragging out and back in before release still
			// fires the button.
			public boolean exited = false;

			// Taking the touch-down is what makes the touch-up reach this listener.
			@Override
			public boolean touchDown(InputEvent ev, float x, float y, int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent ev, float x, float y, int pointer, int button) {
				// Only x is tested, with GameCore.margin of slack on each side. If width were 100
				// and margin 10, a release at x 105 fires but one at 111 does not.
				if (!exited && (!(x < -GameCore.margin) && !(x > width + GameCore.margin))) {
					if (onTouchUp == null) {
						SetTransformAction show = TransformActions.setTransform(true);
						ScaleToAction enlarge = Actions.scaleTo(scale * 1.1f, scale * 1.1f, 0.2f);
						ScaleToAction scaleAction = Actions.scaleTo(scale, scale, 0.2f);
						// The last step passes true only when the button is scaled or rotated at
						// rest, so plain buttons end the bounce with false.
						SetTransformAction hide = TransformActions.setTransform(scale != 1 || TouchButton.this.rotation != 0);
						TouchButton.this.addAction(Actions.sequence(show, enlarge, scaleAction, hide));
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
			public void enter(InputEvent ev, float x, float y, int pointer, Actor actor) {
				exited = false;
			}
			
			@Override
			public void exit(InputEvent ev, float x, float y, int pointer, Actor actor) {
				exited = true;
			}
		});
	}
	
	public abstract void setSelected(boolean checked);

	// The same setup and state under the names other callers use.
	public void setChecked(boolean checked) {
		setSelected(checked);
	}

	public void markChecked(boolean checked) {
		setSelected(checked);
	}

	public void setupBounds(Callable<Boolean> callable, float width, float height) {
		setupTouch(callable, width, height);
	}
	
	/**
	 * The application listener must already be running, because subclass constructors such as
	 * IconButton's read game for atlas regions right after this runs.
	 */
	public TouchButton() {
		game = ((GameController) Gdx.app.getApplicationListener()).getServices();
	}
}
