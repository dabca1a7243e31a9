// Stand-in for Play Billing's PurchasesUpdatedListener: where a client reports a purchase flow's result.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
  /**
   * Takes only the result; Play Billing also passes the list of purchases.
   */
  void onPurchasesUpdated(c_2 result);
}
