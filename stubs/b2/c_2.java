// Stand-in for Google Mobile Ads' AdListener (b2.c_2): c = onAdFailedToLoad, e = onAdLoaded.
package b2;

public abstract class c_2 {
    public void c(l_2 error) {
    }

    public void e() {
    }
}
