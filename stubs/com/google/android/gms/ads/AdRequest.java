// Stand-in for Google Mobile Ads' AdRequest and its Builder: keeps the network extras bundles.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequest {
    private final Map<String, Bundle> networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(builder.networkExtras));
    }

    /** The extras bundle added for the given adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass.getName());
    }

    /**
     * Has no build(); callers use new AdRequest(builder), while the SDK's builder offers build().
     */
    public static class Builder {
        final Map<String, Bundle> networkExtras = new LinkedHashMap<>();

        /** addNetworkExtrasBundle: the extras for one mediation adapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }
    }
}
