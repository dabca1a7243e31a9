// Stand-in for gdx-pay's PurchaseManagerConfig (o1.i_2): the offers to install and the store keys.
package o1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i_2 {
  /** Store keys by store name (e.g. "GooglePlay"). */
  public final Map<String, Object> p = new HashMap<>();
  private final List<g> offers = new ArrayList<>();

  /** The int is the compiler's marker argument of the no-argument constructor; it carries nothing. */
  public i_2(int unused) {
  }

  /** addOffer. */
  public synchronized void e(g offer) {
    offers.add(offer);
  }

  /** getOfferCount. */
  public synchronized int g() {
    return offers.size();
  }
}
