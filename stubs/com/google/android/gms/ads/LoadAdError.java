// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to a request no ad was found for. */
    public static LoadAdError noFill() {
        // A helper the SDK's LoadAdError does not have.
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", DOMAIN);
    }
}
