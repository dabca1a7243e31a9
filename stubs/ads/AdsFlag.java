// Stand-in for a Mobile Ads feature flag (ads.AdsFlag): a key with its default value.
package ads;

public final class AdsFlag<T> {
    public final String key;
    public final T defaultValue;

    public AdsFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
