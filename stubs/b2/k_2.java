// Stand-in for Google Mobile Ads' FullScreenContentCallback (b2.k_2): a = dismissed, b = failed to show, c = shown.
package b2;

public abstract class k_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
