// Stand-in for Google Mobile Ads' InitializationStatus (g2.a_2): the status handed to the init listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
