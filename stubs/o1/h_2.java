// Stand-in for gdx-pay's PurchaseManager (o1.h_2): the store-manager type the app passes around.
package o1;

/**
 * Declares none of PurchaseManager's methods (install, purchase, purchaseRestore, getInformation
 * and the rest).
 */
public interface h_2 {
}
