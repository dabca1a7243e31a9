/*
 * Slides the banner view down out of sight over 600 ms and clears visible; nothing happens when
 * there is no view or it is already GONE.
 */
package app.game;

import android.view.animation.TranslateAnimation;

public final class HideBannerTask implements Runnable {
	@Override
	public final void run() {
		BannerHolder panel = this.panel;
		if (panel.adView == null) {
			return;
		}
		// 8 is View.GONE.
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

	public final BannerHolder panel;

	public HideBannerTask(BannerHolder panel) {
		super();
		this.panel = panel;
	}
}
