// Stand-in for gdx-pay's InvalidItemException (o1.e_2): a product the store has no details for.
package o1;

public class e_2 extends RuntimeException {
  public e_2(String identifier) {
    super(identifier);
  }
}
