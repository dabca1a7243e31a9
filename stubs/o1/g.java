// Stand-in for gdx-pay's Offer (o1.g): a product identifier and its offer type.
package o1;

public class g {
  /** Offer type, enum-unboxed: 1 consumable, 2 entitlement, 3 subscription. */
  public int a;
  /** Product identifier. */
  public String b;

  public synchronized g a(String identifier) {
    b = identifier;
    return this;
  }

  public synchronized g b(int type) {
    a = type;
    return this;
  }
}
