// Stand-in for Play Billing's BillingFlowParams (m0.d_2): what one launch of the buy flow asks for.
package m0;

import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public class d_2 {
  /** Set when the sku carries a package name (needs extra-params support). */
  public boolean a;
  /** b account id, c sku to replace, d old sku's purchase token, e obfuscated profile id. */
  public String b, c, d, e;
  /** Proration mode. */
  public int f;
  public ArrayList<SkuDetails> g;
  /** vr purchase. */
  public boolean h;

  /** The argument is the compiler's marker of the private constructor; it carries nothing. */
  public d_2(Object unused) {
  }
}
