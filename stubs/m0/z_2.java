// Stand-in for Play Billing's replace-sku buy-intent call (m0.z_2): asks the service for a buy intent that replaces an old sku.
package m0;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import java.util.concurrent.Callable;

public class z_2 implements Callable<Bundle> {
  private final b_2 client;
  private final SkuDetails sku;

  /**
   * params, and with it the old sku being replaced, never reaches the service here, unlike Play
   * Billing's getBuyIntentToReplaceSkus call.
   */
  public z_2(b_2 client, d_2 params, SkuDetails sku) {
    this.client = client;
    this.sku = sku;
  }

  @Override
  public Bundle call() {
    return client.buyIntent(sku.a(), "subs");
  }
}
