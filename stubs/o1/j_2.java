// Stand-in for gdx-pay's PurchaseObserver (o1.j_2): the callbacks a purchase manager reports to.
package o1;

public interface j_2 {
  /** handleRestore: the transactions a restore found. */
  void a(k_2[] transactions);
  /** handleInstall. */
  void b();
  /** handlePurchaseError. */
  void c(Throwable error);
  /** handleInstallError. */
  void d(Throwable error);
  /** handleRestoreError. */
  void e(Throwable error);
  /** handlePurchase: one completed purchase. */
  void f(k_2 transaction);
  /** handlePurchaseCanceled. */
  void g();
}
