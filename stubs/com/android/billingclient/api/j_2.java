// Stand-in for Play Billing's fixed BillingResults (j_2) that the buy flow reports.
package com.android.billingclient.api;

public final class j_2 {
  public static final int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0,
      USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, ERROR = 6, ITEM_ALREADY_OWNED = 7;

  public static final c_2 g = result(FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
  public static final c_2 h = result(FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");
  public static final c_2 k = result(OK, "");
  public static final c_2 l = result(SERVICE_DISCONNECTED, "Service not connected.");
  public static final c_2 m = result(SERVICE_TIMEOUT, "Timeout communicating with service.");
  public static final c_2 n = result(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
  public static final c_2 o = result(FEATURE_NOT_SUPPORTED, "Client does not support subscription update.");
  public static final c_2 p = result(FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");

  private static c_2 result(int code, String message) {
    c_2.a_2 builder = c_2.a();
    builder.a = code;
    builder.b = message;
    return builder.a();
  }

  private j_2() {
  }
}
