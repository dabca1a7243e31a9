package app.game;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdLoadTask implements Runnable {
	
	public final GameHost app;
	
	@Override
	public void run() {
		// Skips loading while an ad is already held.
		if (app.assetManager != null) {
			return;
		}
		b2.e_2.a_2 b = new b2.e_2.a_2();
		b.a(AdMobAdapter.class, AdHolder.createAdRequestBundle());
		b2.e_2 adRequest = new b2.e_2(b);
		GameHost o = app;
		k2.a_2.a(o.activity, o.name, adRequest, new k2.b_2() {
			@Override
			public void b(Object obj) {
				k2.a_2 ad = (k2.a_2) obj;
				app.assetManager = ad;
			}
			
			@Override
			public void a(b2.l_2 l) {
				// A failed load still marks SceneLoader.ready, so readiness does not depend on an
				// ad.
				app.assetManager = null;
				SceneLoader.ready = true;
			}
		});
	}
	
	public AdLoadTask(GameHost o) {
		app = o;
	}
}
