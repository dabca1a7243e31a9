/*
 * Turns a long press on a start-menu button into a new-game command. touchDown builds a fresh
 * action sequence and attaches it to the button. If the finger stays down until the sequence ends,
 * its last step rewrites the caption with the new-game text and level number and opens menu entry
 * 5. touchUp takes the sequence off the button again, so an early release cancels everything.
 * holdAction is the one piece of state the two handlers share.
 */
package app.game2;

import app.game.TransformActions;
import app.game.ToggleButton;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class HoldForNewGameListener extends InputListener {
	public Action holdAction;
	public final StartMenuScene owner;
	public final ToggleButton button;

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// The hold action is detached only when it was still on the button.
		if (this.holdAction != null && this.button.actions.removeValue(this.holdAction, true)) {
			this.holdAction.setActor(null);
		}

	}

	public HoldForNewGameListener(StartMenuScene owner, ToggleButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Built fresh on every press and kept in hoverActor so the release handler can reach it.
		// NewGameRunnable is the last step.
		this.holdAction = Actions.sequence(Actions.delay(0.5F), TransformActions.setTransform(true), Actions.scaleTo(1.1F, 1.1F, 1.5F),
				Actions.run(new HoldForNewGameListener.NewGameRunnable()));
		// The run step is reached only after the 0.5 delay and the 1.5 scale, so the press must
		// last 2 seconds before a new game opens.
		this.button.addAction(this.holdAction);
		return true;
	}

	class NewGameRunnable implements Runnable {
		public void run() {
			// The level shown is one-based: lastLevel 0 shows LEVEL 1.
			String caption = HoldForNewGameListener.this.owner.gameContext.getLocalizedText("menu_newgame") + "\n" + "LEVEL" + " "
					+ (GameSave.lastLevel + 1);
			HoldForNewGameListener.this.button.caption.setText(caption);
			StartMenuScene.openEntry(HoldForNewGameListener.this.owner, 5);
		}
	}
}
