package app.game2;

import app.game.TransformActions;
import app.game.ToggleButton;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MenuButtonListener extends InputListener {
	public Action hoverActor;
	public final MenuScene2 owner;
	public final ToggleButton stage;

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// hoverActor is only cleared when the check on stage.s passes. Otherwise it is left as is.
		if (this.hoverActor != null && this.stage.actions.removeValue(this.hoverActor, true)) {
			this.hoverActor.setActor(null);
		}

	}

	public MenuButtonListener(MenuScene2 owner, ToggleButton stage) {
		this.owner = owner;
		this.stage = stage;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Built fresh on every press and kept in hoverActor so the release handler can reach it.
		// NewGameRunnable is the last step.
		this.hoverActor = Actions.sequence(Actions.delay(0.5F), TransformActions.setTransform(true), Actions.scaleTo(1.1F, 1.1F, 1.5F),
				Actions.run(new MenuButtonListener.NewGameRunnable()));
		this.stage.I(this.hoverActor);
		return true;
	}

	class NewGameRunnable implements Runnable {
		public void run() {
			// The level shown is one-based: lastLevel 0 shows LEVEL 1.
			String caption = MenuButtonListener.this.owner.gameContext.getLocalizedText("menu_newgame") + "\n" + "LEVEL" + " "
					+ (GameSave.lastLevel + 1);
			MenuButtonListener.this.stage.caption.setText(caption);
			MenuScene2.transitionIn(MenuButtonListener.this.owner, 5);
		}
	}
}
