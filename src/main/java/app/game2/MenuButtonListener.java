package app.game2;

import app.game.PoolFactory;
import app.game.ToggleButton;

public class MenuButtonListener extends q1.g {
	public q1.a_2 hoverActor;
	public final MenuScene2 owner;
	public final ToggleButton stage;

	@Override
	public void k(q1.f_2 event, float x, float y, int pointer, int button) {
		// hoverActor is only cleared when the check on stage.s passes. Otherwise it is left as is.
		if (this.hoverActor != null && this.stage.s.removeValue(this.hoverActor, true)) {
			this.hoverActor.d(null);
		}

	}

	public MenuButtonListener(MenuScene2 owner, ToggleButton stage) {
		this.owner = owner;
		this.stage = stage;
	}

	@Override
	public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
		// Built fresh on every press and kept in hoverActor so the release handler can reach it.
		// NewGameRunnable is the last step.
		this.hoverActor = u1.j_2.B(u1.j_2.e(0.5F), PoolFactory.obtain(true), u1.j_2.x(1.1F, 1.1F, 1.5F),
				u1.j_2.w(new MenuButtonListener.NewGameRunnable()));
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
