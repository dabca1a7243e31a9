// Stand-in for Play Billing's plain buy-intent call (m0.j_2): asks the service for a buy intent for one sku.
package m0;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import java.util.concurrent.Callable;

public class j_2 implements Callable<Bundle> {
  private final b_2 client;
  private final SkuDetails sku;
  private final String skuType;

  public j_2(b_2 client, SkuDetails sku, String skuType) {
    this.client = client;
    this.sku = sku;
    this.skuType = skuType;
  }

  @Override
  public Bundle call() {
    return client.buyIntent(sku.a(), skuType);
  }
}
