package app.game;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadTask implements Runnable {
	
	public final GameHost app;
	
	@Override
	public void run() {
		// Skips loading while an ad is already held.
		if (app.assetManager != null) {
			return;
		}
		AdRequest.Builder b = new AdRequest.Builder();
		b.addNetworkExtrasBundle(AdMobAdapter.class, AdHolder.createAdRequestBundle());
		AdRequest adRequest = new AdRequest(b);
		GameHost o = app;
		InterstitialAd.load(o.activity, o.name, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(Object obj) {
				InterstitialAd ad = (InterstitialAd) obj;
				app.assetManager = ad;
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError l) {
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
