/*
 * Requests an interstitial ad for the holder's activity and ad unit, and records the result on the
 * shared InterstitialHolder. A loaded ad goes into its interstitial field, where
 * ShowInterstitialTask finds and shows it. A failed load clears that field and marks
 * SceneLoader.ready.
 */
package app.game;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadTask implements Runnable {
	
	public final InterstitialHolder app;
	
	@Override
	public void run() {
		// Skips loading while an ad is already held.
		if (app.interstitial != null) {
			return;
		}
		// The AdMobAdapter network extras come from AdHolder.createAdRequestBundle.
		AdRequest.Builder b = new AdRequest.Builder();
		b.addNetworkExtrasBundle(AdMobAdapter.class, AdHolder.createAdRequestBundle());
		AdRequest adRequest = new AdRequest(b);
		InterstitialHolder o = app;
		InterstitialAd.load(o.activity, o.adUnitId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(Object obj) {
				InterstitialAd ad = (InterstitialAd) obj;
				app.interstitial = ad;
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError l) {
				// A failed load still marks SceneLoader.ready, so readiness does not depend on an
				// ad.
				app.interstitial = null;
				SceneLoader.ready = true;
			}
		});
	}
	
	public InterstitialLoadTask(InterstitialHolder o) {
		app = o;
	}
}
