// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (g2.b_2): a = onInitializationComplete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
