package app.game;

import android.os.RemoteException;
import com.badlogic.gdx.Gdx;

public class AdsInitTask implements Runnable {
	
	public final GameHost app;
	
	@Override
	public void run() {
		final GameHost self = app;
		// With no ad held, a load is scheduled on the UI thread and readiness is marked at once.
		if (self.assetManager == null) {
			self.activity.runOnUiThread(new AdLoadTask(self));
			SceneLoader.ready = true;
		} else {
			((GameController) Gdx.app.getApplicationListener()).getServices();
			float volume = GamePrefs.musicVolume;
			f3.uq ads = f3.uq.b();
			// The volume must lie in [0, 1] and MobileAds must already be initialised. The default
			// musicVolume is 0.5.
			x2.m_2.b(!(volume < 0) && volume <= 1.0f, "The app volume must be a value between 0 and 1 inclusive.");
			synchronized (ads.b) {
				x2.m_2.k(ads.c != null, "MobileAds.initialize() must be called prior to setting the app volume.");
				try {
					ads.c.k2(volume);
				} catch (RemoteException e) {
					j2.f1_2.h("Unable to set app volume.", e);
				}
			}
			// Both the a() and b() callbacks mark SceneLoader.ready, and c() drops the held ad.
			app.assetManager.b(new b2.k_2() {
				@Override
				public void c() {
					app.assetManager = null;
				}
				
				@Override
				public void a() {
					GameHost.runOnUi(app);
					SceneLoader.ready = true;
				}
				
				@Override
				public void b(b2.a_2 err) {
					GameHost.runOnUi(app);
					SceneLoader.ready = true;
				}
			});
			// Called only after the callback is attached, so no event is missed.
			app.assetManager.d(app.activity);
		}
	}
	
	public AdsInitTask(GameHost o) {
		app = o;
	}
}
