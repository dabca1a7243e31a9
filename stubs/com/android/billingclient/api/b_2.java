// Stand-in for Play Billing's BillingClientImpl (b_2): a client whose billing service sells nothing.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 extends a_2 {
  // Features the service supports: i subscriptions, j subscription update, l extra buy-intent params,
  // m pending purchases (API 9), p multi-item purchases; q pending purchases enabled by the app.
  // The stand-in service supports none of them.
  public boolean i, j, l, m, p, q;
  /** Library version sent with a buy intent. */
  public String b = "stand-in";
  public final Context e;
  private final PurchasesUpdatedListener listener;
  private volatile boolean connected;
  private ExecutorService executor;

  public b_2(Context context, PurchasesUpdatedListener listener) {
    e = context;
    this.listener = listener;
  }

  public void startConnection() {
    // Marks the client connected at once, without binding any service or telling a listener,
    // unlike Play Billing's client.
    connected = true;
  }

  public synchronized void endConnection() {
    connected = false;
    if (executor != null) executor.shutdownNow();
    executor = null;
  }

  @Override
  public boolean a() {
    return connected;
  }

  /** Reports a buy flow's failure to the purchases listener. */
  public void b(c_2 result) {
    listener.onPurchasesUpdated(result);
  }

  /** Runs a service call on the client's worker thread; the timeout is left to the caller's get. */
  public synchronized Future c(Callable callable, long timeoutMillis, Runnable onTimeout) {
    // timeoutMillis and onTimeout are ignored, so nothing cancels a slow call, unlike Play
    // Billing's client.
    if (executor == null) executor = Executors.newSingleThreadExecutor();
    return executor.submit(callable);
  }

  /** The service's answer to a buy-intent request: billing is unavailable, so no intent. */
  public Bundle buyIntent(String sku, String skuType) {
    Bundle answer = new Bundle();
    answer.putInt("RESPONSE_CODE", j_2.BILLING_UNAVAILABLE);
    answer.putString("DEBUG_MESSAGE", "Billing is unavailable: cannot buy " + sku + " (" + skuType + ").");
    return answer;
  }
}
