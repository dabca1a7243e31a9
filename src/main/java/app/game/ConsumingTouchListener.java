/*
 * Listener that claims every touch-down by returning true, so the press goes no further; the
 * dialog argument is ignored.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ConsumingTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
	@Override
	public boolean touchDown(final InputEvent event, float x, float y,
					  final int pointer, final int button) {
		return true;
	}

	public ConsumingTouchListener(MessageDialog dialog) {
		super();
	}
}
