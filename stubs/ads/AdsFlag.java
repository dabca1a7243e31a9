// Stand-in for a Mobile Ads feature flag (ads.AdsFlag): its default value.
package ads;

public final class AdsFlag<T> {
    public final T defaultValue;

    public AdsFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
