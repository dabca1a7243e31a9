// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (k2.b_2): a = onAdFailedToLoad, b = onAdLoaded(ad).
package k2;

import b2.l_2;

public abstract class b_2 {
    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
