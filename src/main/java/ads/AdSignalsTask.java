/*
 * Runs one of two signal-gathering jobs chosen by kind. Kind 0 maps a SignalRequest's config
 * entries to a sentinel or a ListSignalTask. Any other kind turns an AdInfoRequest's context into
 * an AdSignalInfo of app and ads-module facts. The input must match the kind, or the cast in call
 * throws ClassCastException.
 */
package ads;

import android.content.pm.ApplicationInfo;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import runtime.AdRuntime;
import util.AdUtil;
import util.DeviceFlags;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;

/**
 * Async task to collect inputs needed for ad signals.
 */
public final class AdSignalsTask implements Callable {
  public final int kind;
  public final Object input;

  public AdSignalsTask(Object input, int kind) {
    this.kind = kind;
    this.input = input;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        SignalRequest request = (SignalRequest) this.input;
        ArrayList<String> list = request.config.entries;
        // A null list and an empty list give different sentinels, so callers can tell missing
        // config from an empty one.
        return list == null
            ? NullSignalSentinel.INSTANCE
            : list.isEmpty() ? EmptySignalSentinel.INSTANCE : new ListSignalTask(request, list);

      default:
        AdInfoRequest adInfoRequest = (AdInfoRequest) this.input;
        boolean d = PackageManagerWrapper.of(adInfoRequest.context).isInstantApp();
        AdUtil adUtil = AdRuntime.instance.adUtil;
        boolean g = AdUtil.isContextEligible(adInfoRequest.context);
        String str = adInfoRequest.config.label;
        boolean r = DeviceFlags.isEnabled();
        ApplicationInfo applicationInfo = adInfoRequest.context.getApplicationInfo();
        // Target SDK falls back to 0 when getApplicationInfo returns null; the remote and local
        // versions are both read for the same dynamite module name.
        return new AdSignalInfo(
            d,
            g,
            str,
            r,
            applicationInfo == null ? 0 : applicationInfo.targetSdkVersion,
            DynamiteModule.getRemoteVersion(adInfoRequest.context, "com.google.android.gms.ads.dynamite"),
            DynamiteModule.getLocalVersion(adInfoRequest.context, "com.google.android.gms.ads.dynamite"));
    }
  }
}
