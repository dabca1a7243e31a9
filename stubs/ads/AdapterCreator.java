// Stand-in for the Mobile Ads mediation adapter creator handed to the settings service (ads.AdapterCreator).
package ads;

public final class AdapterCreator {
    public AdapterCreator() {
    }
}
