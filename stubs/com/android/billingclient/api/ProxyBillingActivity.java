// Stand-in for Play Billing's ProxyBillingActivity: would host the store's buy screen; there is none, so it closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Closes at once, where Play Billing's activity starts the store's buy screen.
    finish();
  }
}
