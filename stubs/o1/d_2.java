// Stand-in for gdx-pay's Information (o1.d_2): a product's store details; d is UNAVAILABLE.
package o1;

public class d_2 {
  public static final d_2 d = new d_2(null);

  /** Localized price text, null when unknown. */
  public final String c_4;

  public d_2(String localPricing) {
    c_4 = localPricing;
  }
}
