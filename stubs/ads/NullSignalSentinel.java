// Stand-in for the Mobile Ads signal answer when no entry list is given (ads.NullSignalSentinel).
package ads;

public final class NullSignalSentinel {
    public static final NullSignalSentinel INSTANCE = new NullSignalSentinel();

    private NullSignalSentinel() {
    }
}
