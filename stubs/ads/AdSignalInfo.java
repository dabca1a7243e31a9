// Stand-in for the Mobile Ads app-info signal (ads.AdSignalInfo).
package ads;

public final class AdSignalInfo {
    public final boolean instantApp;
    public final boolean contextEligible;
    public final String label;
    public final boolean deviceFlag;
    public final int targetSdkVersion;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    public AdSignalInfo(boolean instantApp, boolean contextEligible, String label, boolean deviceFlag,
            int targetSdkVersion, int remoteModuleVersion, int localModuleVersion) {
        this.instantApp = instantApp;
        this.contextEligible = contextEligible;
        this.label = label;
        this.deviceFlag = deviceFlag;
        this.targetSdkVersion = targetSdkVersion;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
