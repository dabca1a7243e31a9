// Stand-in for Play Billing's BillingClient (a_2): the client type; b_2 is the implementation.
package com.android.billingclient.api;

public abstract class a_2 {
  /** isReady. */
  public abstract boolean a();
}
