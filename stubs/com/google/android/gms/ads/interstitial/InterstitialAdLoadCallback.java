// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (k2.b_2): a = onAdFailedToLoad, b = onAdLoaded(ad).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
