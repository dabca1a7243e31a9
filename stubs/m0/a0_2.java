// Stand-in for Play Billing's extra-params buy-intent call (m0.a0_2): asks the service for a buy intent (the stand-in service ignores the API version, params and extras).
package m0;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import java.util.concurrent.Callable;

public class a0_2 implements Callable<Bundle> {
  private final b_2 client;
  private final SkuDetails sku;
  private final String skuType;

  public a0_2(b_2 client, int apiVersion, SkuDetails sku, String skuType, d_2 params, Bundle extras) {
    this.client = client;
    this.sku = sku;
    this.skuType = skuType;
  }

  @Override
  public Bundle call() {
    return client.buyIntent(sku.a(), skuType);
  }
}
