package app.game;

import android.view.animation.TranslateAnimation;

public final class SlideOutRunnable implements Runnable {
	@Override
	public final void run() {
		OverlayHolder panel = this.panel;
		if (panel.view == null) {
			return;
		}
		if (panel.view.getVisibility() == 8) {
			return;
		}
		panel.visible=false;
		panel.view.clearAnimation();

		TranslateAnimation anim =
			new TranslateAnimation(0, 0, 0, panel.view.getHeight());
		anim.setDuration(600);
		anim.setAnimationListener(new HideAnimationListener(panel));
		panel.view.startAnimation(anim);
	}

	public final OverlayHolder panel;

	public SlideOutRunnable(OverlayHolder panel) {
		super();
		this.panel = panel;
	}
}
