package app.game;

import android.view.animation.TranslateAnimation;

public final class SlideOutRunnable implements Runnable {
	@Override
	public final void run() {
		OverlayHolder panel = this.panel;
		if (panel.adView == null) {
			return;
		}
		if (panel.adView.getVisibility() == 8) {
			return;
		}
		panel.visible=false;
		panel.adView.clearAnimation();

		TranslateAnimation anim =
			new TranslateAnimation(0, 0, 0, panel.adView.getHeight());
		anim.setDuration(600);
		anim.setAnimationListener(new HideAnimationListener(panel));
		panel.adView.startAnimation(anim);
	}

	public final OverlayHolder panel;

	public SlideOutRunnable(OverlayHolder panel) {
		super();
		this.panel = panel;
	}
}
