// Stand-in for the Mobile Ads client singleton (ads.AdsClient): holds the flag registry.
package ads;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final AdsFlags flags = new AdsFlags();

    private AdsClient() {
    }
}
