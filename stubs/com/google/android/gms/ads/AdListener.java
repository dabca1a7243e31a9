// Stand-in for Google Mobile Ads' AdListener (b2.c_2): c = onAdFailedToLoad, e = onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
