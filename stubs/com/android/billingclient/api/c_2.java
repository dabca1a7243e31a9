// Stand-in for Play Billing's BillingResult (c_2) and its Builder (c_2.a_2): a response code and debug text.
package com.android.billingclient.api;

public final class c_2 {
  /** Response code (0 = OK). */
  public final int a;
  public final String b;

  c_2(int responseCode, String debugMessage) {
    a = responseCode;
    b = debugMessage;
  }

  /** newBuilder. */
  public static a_2 a() {
    return new a_2();
  }

  @Override
  public String toString() {
    return "Response Code: " + a + ", Debug Message: " + b;
  }

  public static final class a_2 {
    public int a;
    public String b = "";

    /** build. */
    public c_2 a() {
      return new c_2(a, b);
    }
  }
}
