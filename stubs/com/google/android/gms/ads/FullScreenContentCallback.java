// Stand-in for Google Mobile Ads' FullScreenContentCallback (b2.k_2): a = dismissed, b = failed to show, c = shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
