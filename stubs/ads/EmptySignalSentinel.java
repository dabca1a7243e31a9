// Stand-in for the Mobile Ads signal answer for an empty entry list (ads.EmptySignalSentinel).
package ads;

public final class EmptySignalSentinel {
    public static final EmptySignalSentinel INSTANCE = new EmptySignalSentinel();

    private EmptySignalSentinel() {
    }
}
