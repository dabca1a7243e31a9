/*
 * Shows the held interstitial ad, or starts loading one when none is held. It keeps
 * SceneLoader.ready set on every path so the game can go on. Before showing, it sends the music
 * volume to the ads SDK as the app volume. Its callbacks clear the held ad once it appears, and on
 * dismissal or failure they queue the next load through InterstitialHolder.loadOnUiThread.
 */
package app.game;

import android.os.RemoteException;
import com.badlogic.gdx.Gdx;
import ads.MobileAdsSettingManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.common.internal.Preconditions;
import logging.AdsClientLogger;

public class ShowInterstitialTask implements Runnable {
	
	public final InterstitialHolder app;
	
	@Override
	public void run() {
		final InterstitialHolder self = app;
		// With no ad held, a load is scheduled on the UI thread and readiness is marked at once.
		if (self.interstitial == null) {
			self.activity.runOnUiThread(new InterstitialLoadTask(self));
			SceneLoader.ready = true;
		} else {
			((GameController) Gdx.app.getApplicationListener()).getServices();
			float volume = GamePrefs.musicVolume;
			MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
			// The volume must lie in [0, 1] and MobileAds must already be initialised. The default
			// musicVolume is 0.5.
			Preconditions.checkArgument(!(volume < 0) && volume <= 1.0f, "The app volume must be a value between 0 and 1 inclusive.");
			// The lock covers the shared service field, so the null check and the volume call see
			// the same service.
			synchronized (ads.lock) {
				Preconditions.checkState(ads.service != null, "MobileAds.initialize() must be called prior to setting the app volume.");
				try {
					ads.service.setAppVolume(volume);
				} catch (RemoteException e) {
					AdsClientLogger.error("Unable to set app volume.", e);
				}
			}
			// Both the a() and b() callbacks mark SceneLoader.ready, and c() drops the held ad.
			app.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdShowedFullScreenContent() {
					// Because the ad is cleared once shown, a second run while it is on screen
					// starts a new load instead of showing it again.
					app.interstitial = null;
				}
				
				@Override
				public void onAdDismissedFullScreenContent() {
					InterstitialHolder.loadOnUiThread(app);
					SceneLoader.ready = true;
				}
				
				@Override
				public void onAdFailedToShowFullScreenContent(AdError err) {
					InterstitialHolder.loadOnUiThread(app);
					SceneLoader.ready = true;
				}
			});
			// Called only after the callback is attached, so no event is missed.
			app.interstitial.show(app.activity);
		}
	}
	
	public ShowInterstitialTask(InterstitialHolder o) {
		app = o;
	}
}
