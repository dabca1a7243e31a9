// Stand-in for gdx-pay's Transaction (o1.k_2): one purchase as the store reports it.
package o1;

public class k_2 {
  /** The product identifier (sku) bought. */
  public String a;
}
